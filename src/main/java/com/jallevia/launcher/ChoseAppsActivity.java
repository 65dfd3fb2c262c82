/*
 * Shows every launcher activity as a checkable list, with those whose package appears quoted in
 * the checked extra already ticked. The button returns the ticked packages as a JSON array string
 * under json. LauncherSetting also reuses apps for its in-place dialog. List positions, pkgs
 * entries and the boolean array share one index.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.model.x.launcher.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Lists the launchable apps, those the "checked" JSON names ticked; returns the choice as JSON. */
public class ChoseAppsActivity extends ListActivity {
    /**
     * Filled by apps in onCreate. Its index matches the list position read when the button is
     * pressed.
     */
    protected final List<String> pkgs = new ArrayList<>();

    public static void startActivityForJsonResult(Activity activity, String json, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChoseAppsActivity.class)
                .putExtra("checked", json).putExtra("title", title), requestCode);
    }

    /** Fills labels and pkgs with the launchable apps; returns which of them json names. */
    static boolean[] apps(Context c, List<CharSequence> labels, List<String> pkgs, String json) {
        PackageManager pm = c.getPackageManager();
        List<ResolveInfo> all = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // pkgs must start empty so that pkgs.size() is the index of the current entry in on.
        boolean[] on = new boolean[all.size()];
        for (ResolveInfo r : all) {
            // Matches the quoted name, so with ["com.a"] the package com.a is ticked but com.ab is
            // not. An app with several launcher activities appears once per activity.
            on[pkgs.size()] = json.contains("\"" + r.activityInfo.packageName + "\"");
            labels.add(r.loadLabel(pm));
            pkgs.add(r.activityInfo.packageName);
        }
        return on;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        boolean single = getIntent().getBooleanExtra("single", false);
        List<CharSequence> labels = new ArrayList<>();
        boolean[] on = apps(this, labels, pkgs, getIntent().getStringExtra("checked"));
        ListView list = new ListView(this);
        // ListActivity finds its list under android.R.id.list once setContentView runs.
        list.setId(android.R.id.list);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(R.string.confirm);
        ok.setOnClickListener(v -> {
            List<String> chosen = new ArrayList<>();
            SparseBooleanArray checked = getListView().getCheckedItemPositions();
            for (int i = 0; i < pkgs.size(); i++) {
                if (checked.get(i)) chosen.add(pkgs.get(i));
            }
            onChosen(chosen);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Width -1 with height 0 and weight 1 lets the list fill the space above the button.
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(ok);
        setContentView(root);
        // The choice mode must be set before setItemChecked, which has no effect without one. The
        // shown starter never sets single, so it defaults to multiple choice.
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        setListAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < on.length; i++) list.setItemChecked(i, on[i]);
    }

    /**
     * A subclass can override this to handle the choice. This version sets RESULT_OK, and the
     * finish call that follows delivers the result.
     */
    protected void onChosen(List<String> chosen) {
        setResult(RESULT_OK, new Intent().putExtra("json", new JSONArray(chosen).toString()));
    }
}
