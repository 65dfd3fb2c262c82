/*
 * Builds the settings screen from the launcher_setting XML, attaches a listener object to each
 * preference in onCreate, and refreshes summaries in onResume. The scale, transition, text mode
 * and count selectors all go through choose, which saves the picked item as a string under its own
 * preference key. Two flags pass state from listeners to later steps: one asks onResume to re-sync
 * the default-launcher box, and one records a copied custom folder image. Picker results return
 * through onActivityResult under request codes 1 and 33.
 */
package com.jallevia.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.Settings;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.launcher.util.Analytics;
import com.jallevia.launcher.util.BackupUtil;
import com.jallevia.launcher.util.FileUtil;
import com.liblauncher.launcherguide.HomeReset;

import common.prefs.store.PreferenceStore;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The launcher's settings: each listener handed to its preference; choices shown in summaries. */
public class LauncherSetting extends PreferenceActivity {
    public static CheckBoxPreference mMissedCallCount, mUnreadSMSCount, mUnreadGmailCount;
    /**
     * isUpdataDefaultLauncherSummarry is set by the default-launcher change listener, cleared by
     * its confirm listener and by onResume. isFolderPBCustomChange is cleared by the folder
     * background listener and set once the picked image is copied.
     */
    boolean isFolderPBCustomChange, isUpdataDefaultLauncherSummarry;
    Preference pref_folder_icon_scale, pref_drawer_icon_scale, pref_desktop_icon_scale;
    /**
     * HideNotificationBarClickListener and its confirm listener check, uncheck and enable these
     * directly.
     */
    CheckBoxPreference pref_desktop_hide_notification_bar, pref_desktop_status_dark_icon, pref_desktop_show_notification;
    /**
     * Each key here gets its summary from choice in onResume, so each must exist in the XML.
     */
    static final String[] CHOICES = {"pref_folder_icon_scale", "pref_drawer_icon_scale", "pref_desktop_icon_scale",
            "pref_folder_transition", "pref_screen_transition", "pref_text_mode", "pref_hotseat_item_count",
            "pref_desktop_columns", "pref_desktop_rows"};
    static final String GESTURE = "pref_guesture_swipe_up_app";

    public static void GAOnPreferenceClick(Preference preference) {
        Analytics.event("click", preference.getKey());
    }

    /**
     * Joins key and value, so checking pref_default_launcher logs change with
     * pref_default_launcher=true.
     */
    public static void GAOnPreferenceChange(Preference preference, Object newValue) {
        Analytics.event("change", preference.getKey() + "=" + newValue);
    }

    /**
     * Compares the package that answers the home intent with this app's. A null answer counts as
     * not default.
     */
    public static boolean isDefaultLauncher(Context c) {
        ResolveInfo r = c.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return r != null && c.getPackageName().equals(r.activityInfo.packageName);
    }

    /** Makes the system ask the user for the home app. */
    public static void makeDefaultLauncherPre(Context c) {
        HomeReset.resetHome(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since every click and findPreference call below needs the inflated
        // preferences.
        addPreferencesFromResource(R.xml.launcher_setting);
        click("pref_more_backup", new BackupClickListener(this));
        click("pref_more_restore", new RestoreClickListener(this));
        click("pref_more_exit_launcher", new ExitLauncherClickListener(this));
        click(GESTURE, new GestureAppClickListener(this));
        mMissedCallCount = (CheckBoxPreference) click("pref_more_missed_call_count", new MissedCallCountClickListener(this));
        mUnreadSMSCount = (CheckBoxPreference) click("pref_more_unread_sms_count", new UnreadSmsCountClickListener(this));
        mUnreadGmailCount = (CheckBoxPreference) click("pref_more_unread_gmail_count", new UnreadGmailCountClickListener(this));
        ((CustomSwitchPreference) findPreference("pref_font_type")).setOnBindViewListener(new FontTypeBindListener(this));
        findPreference("pref_key_folder_preview_background").setOnPreferenceChangeListener(new FolderPreviewBackgroundChangeListener(this));
        pref_folder_icon_scale = click("pref_folder_icon_scale", new FolderIconScaleClickListener(this));
        click("pref_folder_transition", new FolderTransitionClickListener(this));
        click("pref_hotseat_item_count", new HotseatItemCountClickListener(this));
        click("pref_desktop_columns", new ColumnCountClickListener(this));
        click("pref_desktop_rows", new RowCountClickListener(this));
        pref_drawer_icon_scale = click("pref_drawer_icon_scale", new DrawerIconScaleClickListener(this));
        click("pref_drawer_text_size", new DrawerTextSizeClickListener(this));
        click("pref_set_default_launcher", new DefaultLauncherClickListener(this));
        click("pref_screen_transition", new ScreenTransitionClickListener(this));
        click("pref_desktop_how_to_add_desktop", new HowToAddDesktopClickListener(this));
        pref_desktop_hide_notification_bar = (CheckBoxPreference) click("pref_desktop_hide_notification_bar", new HideNotificationBarClickListener(this));
        // Looked up with no listener. Both hide-notification-bar listeners allow it to be null.
        pref_desktop_status_dark_icon = (CheckBoxPreference) findPreference("pref_desktop_status_dark_icon");
        pref_desktop_show_notification = (CheckBoxPreference) click("pref_desktop_show_notification", new ShowNotificationClickListener(this));
        pref_desktop_icon_scale = click("pref_desktop_icon_scale", new DesktopIconScaleClickListener(this));
        click("pref_text_mode", new TextModeClickListener(this));
        findPreference("pref_default_launcher").setOnPreferenceChangeListener(new DefaultLauncherChangeListener(this));
        click("pref_hide_apps", new HideAppsClickListener(this));
    }

    /**
     * Returns the preference so callers can keep it in a field. A key missing from the XML makes
     * findPreference return null, and this then throws.
     */
    private Preference click(String key, Preference.OnPreferenceClickListener listener) {
        Preference p = findPreference(key);
        p.setOnPreferenceClickListener(listener);
        return p;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (String key : CHOICES) findPreference(key).setSummary(choice(key));
        findPreference("pref_drawer_text_size").setSummary((int) (SettingData.getDrawerTextSize(this) * 100) + "%");
        findPreference(GESTURE).setSummary(SettingData.getString(this, GESTURE, ""));
        showHiddenApps();
        // Cleared at once so the box is re-synced from isDefaultLauncher only once for each change
        // that set it.
        if (isUpdataDefaultLauncherSummarry) {
            isUpdataDefaultLauncherSummarry = false;
            ((CheckBoxPreference) findPreference("pref_default_launcher")).setChecked(isDefaultLauncher(this));
        }
    }

    private void showHiddenApps() {
        // Strips brackets and quotes, so ["com.a","com.b"] shows as com.a,com.b.
        findPreference("pref_hide_apps").setSummary(SettingData.getHideAppsJson(this).replaceAll("[\\[\\]\"]", ""));
    }

    private String[] items(String key) {
        // Picks the list by key suffix. The three scale keys get percentages, the transition keys
        // and pref_text_mode get resource arrays, and the hotseat, column and row keys fall
        // through to counts.
        if (key.endsWith("scale")) return new String[] {"80%", "90%", "100%", "110%", "120%"};
        if (key.endsWith("transition")) return getResources().getStringArray(R.array.transitions);
        if (key.endsWith("mode")) return getResources().getStringArray(R.array.text_modes);
        return new String[] {"3", "4", "5", "6", "7"};
    }

    /** The item saved under a choice key; the middle one until one is chosen. */
    private String choice(String key) {
        String[] items = items(key);
        // With no saved value the middle item is used. For five items that is index 5/2 = 2, so
        // 100% or 5.
        return SettingData.getString(this, key, items[items.length / 2]);
    }

    /** A choice dialog that saves the picked item under key and shows it in the key's summary. */
    private void choose(Context c, String key) {
        String[] items = items(key);
        new AlertDialog.Builder(c).setTitle(findPreference(key).getTitle())
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(choice(key)), (d, i) -> {
                    SettingData.putString(c, key, items[i]);
                    findPreference(key).setSummary(items[i]);
                    d.dismiss();
                }).show();
    }

    public void onFolderIconScaleSelected(Context c, Preference pref) {
        // The preference's key picks both the list and the stored value, so one method serves all
        // three scale preferences.
        choose(c, pref.getKey());
    }

    public void onFolderTransitionSelected(Context c) {
        choose(c, "pref_folder_transition");
    }

    public void onScreenTransitionSelected(Context c) {
        choose(c, "pref_screen_transition");
    }

    public void onTextModeSelected(Context c) {
        choose(c, "pref_text_mode");
    }

    public void onHotseatItemCountSelected(Context c) {
        choose(c, "pref_hotseat_item_count");
    }

    public void onColumnCountSelected(Context c) {
        choose(c, "pref_desktop_columns");
    }

    public void onRowCountSelected(Context c) {
        choose(c, "pref_desktop_rows");
    }

    public void refreshFontTypeSummarry() {
        findPreference("pref_font_type").setSummary(SettingData.getString(this, "pref_font_type_name", getString(R.string.font_type_default)));
    }

    public void createRestoreDialog() {
        // list returns null when the path is not a readable directory, which is handled like an
        // empty folder.
        String[] names = new File(FileUtil.getBaseBackupPath()).list();
        if (names == null || names.length == 0) {
            Toast.makeText(this, R.string.pref_no_backup, Toast.LENGTH_SHORT).show();
            return;
        }
        // Default names from BackupClickListener have the form yyyy-MM-dd_kk-mm-ss, so sorting by
        // name puts them oldest first.
        Arrays.sort(names);
        new AlertDialog.Builder(this).setTitle(R.string.pref_more_restore_title).setItems(names, (d, i) -> {
            try {
                BackupUtil.restore(this, names[i]);
                // Reloads the preferences file that was copied back, then shows its values.
                getSharedPreferences(PreferenceStore.getPreferencesName(this), MODE_MULTI_PROCESS);
                // Recreating reruns onCreate and onResume, which rebuild every preference and
                // summary from the restored values.
                recreate();
            } catch (IOException e) {
                Toast.makeText(this, R.string.pref_error, Toast.LENGTH_SHORT).show();
            }
        }).show();
    }

    /** The hide-apps choice in place, as a dialog listing the launchable apps. */
    public void onIOSHideAppSelected(Context c) {
        List<CharSequence> labels = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        // The checkbox callback changes on in place, and the confirm button reads it back by the
        // same index as pkgs.
        boolean[] on = ChoseAppsActivity.apps(c, labels, pkgs, SettingData.getHideAppsJson(c));
        new AlertDialog.Builder(c).setTitle(R.string.select_app_to_hide)
                .setMultiChoiceItems(labels.toArray(new CharSequence[0]), on, (d, i, checked) -> on[i] = checked)
                .setPositiveButton(R.string.confirm, (d, w) -> {
                    // Packages are written in scan order. Leaving without confirm keeps the saved
                    // list.
                    JSONArray json = new JSONArray();
                    for (int i = 0; i < on.length; i++) {
                        if (on[i]) json.put(pkgs.get(i));
                    }
                    SettingData.setHideAppsJson(c, json.toString());
                    showHiddenApps();
                }).show();
    }

    /** Explains that notification access is needed; confirm opens the system's settings for it. */
    public void showNotificationDialog(Context c) {
        MaterialDialog dialog = new MaterialDialog(c);
        dialog.setTitle(R.string.notice);
        dialog.setMessage(R.string.pref_notification_access_content);
        dialog.setPositiveButton(R.string.confirm, v -> {
            c.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            dialog.dismiss();
        });
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so data is read only for a successful result.
        if (resultCode != RESULT_OK) return;
        // Code 1 comes from the image chooser that FolderPreviewBackgroundChangeListener starts
        // for index 6.
        if (requestCode == 1) {
            // Keeps a copy of the picked image for the folder background.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Files.copy(in, new File(getFilesDir(), "folder_preview_background").toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Set only after the copy completes. A failed copy leaves it false, as the
                // background listener last set it.
                isFolderPBCustomChange = true;
            } catch (IOException e) {
                Toast.makeText(this, R.string.pref_error, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 33) {
            // Code 33 is the HideAppsClickListener request. The json extra is the array string
            // built in ChoseAppsActivity.onChosen.
            SettingData.setHideAppsJson(this, data.getStringExtra("json"));
            showHiddenApps();
        }
    }
}
