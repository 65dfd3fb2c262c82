/*
 * Launches this chooser for a result in single-pick mode, passing the key plus the package saved
 * under it, wrapped in double quotes, as the pre-checked entry; onChosen later reads the key back
 * from the launching intent.
 */
package com.jallevia.launcher.gesture;

import android.app.Activity;
import android.content.Intent;

import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.List;

/** Picks one app for a gesture key and saves its package under that key. */
public class AppChooserActivity extends ChoseAppsActivity {
    public static void showAppChooserAcivity(Activity activity, String key, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AppChooserActivity.class).putExtra("key", key)
                .putExtra("single", true).putExtra("checked", "\"" + SettingData.getString(activity, key, "") + "\""), requestCode);
    }

    @Override
    protected void onChosen(List<String> chosen) {
        // An empty pick leaves the saved package unchanged, and only the first package chosen is
        // stored.
        if (!chosen.isEmpty()) SettingData.putString(this, getIntent().getStringExtra("key"), chosen.get(0));
    }
}
