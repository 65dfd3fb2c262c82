/*
 * Robolectric tests that drive LauncherSetting as a user would. click opens a preference by key,
 * press answers the dialog it opened, saved reads a stored value through SettingData, and choose
 * completes any app chooser the screen starts. The activity is built in a field initializer, so
 * JUnit's fresh instance for each test method gives each test its own activity.
 */
package com.jallevia.launcher;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.SeekBar;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.FileUtil;
import com.liblauncher.launcherguide.HomeReset;
import com.model.x.launcher.R;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each job run from its preference on the screen as onCreate wires it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {
    /**
     * JSON is what the choosers store: a JSON array whose only element is PKG.
     */
    static final String PKG = "com.model.x.launcher", JSON = "[\"" + PKG + "\"]"; // the one launchable app
    /**
     * setup runs create, start, postCreate, resume and visible, so the preference screen exists
     * before any click.
     */
    final ActivityController<LauncherSetting> c = Robolectric.buildActivity(LauncherSetting.class).setup();
    final LauncherSetting a = c.get();

    /** Clicks the preference, then presses each of then on the dialog it opens. */
    Preference click(String key, int... then) {
        Preference p = a.findPreference(key);
        p.performClick(a.getPreferenceScreen());
        // Dialogs and started activities can be posted to the main looper; idling runs them before
        // the caller inspects them.
        ShadowLooper.idleMainLooper();
        for (int which : then) press(which);
        return p;
    }

    AlertDialog dialog() {
        // Gives the most recently shown dialog, so it must be read right after the click that
        // opened it.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    void press(int which) { // a button (BUTTON_*) or a list item (0, 1, ...)
        // AlertDialog button constants are negative (BUTTON_POSITIVE is -1, BUTTON_NEGATIVE is
        // -2), so the sign tells a button from a row index.
        if (which < 0) dialog().getButton(which).performClick();
        else shadowOf(dialog()).clickOnItem(which);
        ShadowLooper.idleMainLooper();
    }

    String saved(String key) {
        return SettingData.getString(a, key, null);
    }

    // Opens the chooser that intent starts, ticks the first app and confirms.
    @SuppressWarnings("unchecked")
    Activity choose(Intent intent) throws Exception {
        // The chooser class is loaded by name from the started intent and built with that intent's
        // extras; the cast requires it to be a ChoseAppsActivity.
        ChoseAppsActivity ch = Robolectric.buildActivity((Class<ChoseAppsActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        ch.getListView().setItemChecked(0, true);
        ch.findViewById(android.R.id.button1).performClick();
        return ch;
    }

    @Test
    public void backupKeepsDialogOnEmptyNameThenRestoreBringsValuesBack() {
        // With no backup yet, restore only shows the pref_no_backup toast.
        click("pref_more_restore");
        assertEquals(a.getString(R.string.pref_no_backup), ShadowToast.getTextOfLatestToast());
        SettingData.putString(a, "pref_desktop_columns", "6");
        click("pref_more_backup");
        EditText name = dialog().findViewById(R.id.backupTitleId);
        assertNotEquals("", name.getText().toString());
        // An empty name is refused with a toast, and the dialog stays open.
        name.setText("");
        press(BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.pref_file_name_not_none), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        name.setText("b1");
        press(BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertTrue(new File(FileUtil.getBaseBackupPath() + "/b1/shared_prefs").list().length > 0);
        // Robolectric's stat gives whole seconds: a value of another length makes the file differ.
        SettingData.putString(a, "pref_desktop_columns", "12");
        // Item 0 is b1, the only backup, and restoring it turns 12 back into 6.
        click("pref_more_restore", 0);
        assertEquals("6", saved("pref_desktop_columns"));
    }

    @Test
    public void exitAndDefaultLauncherAskForHome() {
        click("pref_set_default_launcher", BUTTON_POSITIVE);
        // Confirming asks for a HOME activity and disables the HomeReset component.
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                a.getPackageManager().getComponentEnabledSetting(new ComponentName(a, HomeReset.class)));
        click("pref_default_launcher");
        assertTrue(a.isUpdataDefaultLauncherSummarry && shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        click("pref_more_exit_launcher");
        // get(0) is the first broadcast of this test, so the exit broadcast must be sent before
        // any other.
        assertEquals("com.model.x.launcher.broadcast.action_exit_launcher",
                shadowOf(a.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(a.isFinishing());
    }

    @Test
    public void choosersSaveTheTickedApps() throws Exception {
        click(LauncherSetting.GESTURE);
        choose(shadowOf(a).getNextStartedActivity());
        c.pause().resume();
        assertEquals(PKG, a.findPreference(LauncherSetting.GESTURE).getSummary());
        for (String key : new String[] {"pref_more_missed_call_count", "pref_more_unread_sms_count", "pref_more_unread_gmail_count"}) {
            CheckBoxPreference box = (CheckBoxPreference) click(key);
            // Each counter box stays unchecked until an app is chosen; the choice is then stored
            // under the key plus _string.
            assertFalse(box.isChecked());
            choose(shadowOf(a).getNextStartedActivity());
            assertTrue(box.isChecked() && JSON.equals(SettingData.getNotificationAppsPkg(a, key + "_string")));
        }
        click("pref_hide_apps");
        IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // Hide apps starts its chooser for a result, with request code 33 and a title extra.
        assertEquals(33, sent.requestCode);
        assertEquals(a.getString(R.string.select_app_to_hide), sent.intent.getStringExtra("title"));
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(choose(sent.intent)).getResultIntent());
        assertEquals(JSON, SettingData.getHideAppsJson(a));
        assertEquals(PKG, a.findPreference("pref_hide_apps").getSummary());
    }

    @Test
    public void folderBackgroundIndexSixOpensThePicker() {
        for (int index : new int[] {2, 6}) {
            // Index 2 only saves; index 6 also starts an activity, so a started intent shows up
            // for 6 alone.
            click("pref_key_folder_preview_background", index);
            assertEquals("" + index, saved("pref_key_folder_preview_background"));
            assertEquals(index == 6, shadowOf(a).getNextStartedActivity() != null);
        }
        IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // The image picker runs for a result with request code 1.
        assertEquals(1, sent.requestCode);
        Uri image = Uri.parse("content://images/1");
        // A one-byte stream behind the picked image gives a copied file length of 1.
        shadowOf(a.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {7}));
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(a.isFolderPBCustomChange);
        assertEquals(1, new File(a.getFilesDir(), "folder_preview_background").length());
    }

    @Test
    public void choicesShowInTheSummaries() {
        SettingData.putString(a, "pref_font_type_name", "Serif"); // shown once the switch binds
        assertEquals("Serif", a.findPreference("pref_font_type").getView(null, a.getListView())
                .<android.widget.TextView>findViewById(android.R.id.summary).getText());
        for (String key : LauncherSetting.CHOICES) {
            // Picking row 0 of each list preference stores that entry and shows it as the summary.
            Preference p = click(key, 0);
            assertEquals(saved(key), p.getSummary());
        }
        // The first round sets 80 and cancels, so the second round still opens at 100; the second
        // round confirms 80.
        for (int which : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            click("pref_drawer_text_size");
            SeekBar sb = dialog().findViewById(R.id.drawerIconSizeseekBar);
            assertEquals(100, sb.getProgress()); // cancel saved nothing
            sb.setProgress(80);
            press(which);
        }
        // Stored as a fraction: progress 80 over 100 gives 0.8, shown as 80%.
        assertEquals(0.8f, SettingData.getDrawerTextSize(a), 0);
        assertEquals("80%", a.findPreference("pref_drawer_text_size").getSummary());
        click("pref_desktop_how_to_add_desktop");
        assertEquals(a.getString(R.string.pref_desktop_how_to_add_desktop_content), shadowOf(dialog()).getMessage());
    }

    @Test
    public void hideStatusBarOnConfirmShowNotificationsWithAccess() {
        CheckBoxPreference bar = a.pref_desktop_hide_notification_bar, dark = a.pref_desktop_status_dark_icon;
        dark.setChecked(true);
        click("pref_desktop_hide_notification_bar", BUTTON_NEGATIVE);
        assertFalse(bar.isChecked());
        click("pref_desktop_hide_notification_bar", BUTTON_POSITIVE);
        // Confirming hides the bar, turns on Workspace's swipe gesture and stores 1 for swipe
        // down; the dark icons end up unchecked and disabled.
        assertTrue(bar.isChecked() && Workspace.mSwipeGestureOn);
        assertEquals("1", saved("pref_guesture_swipe_down"));
        assertFalse(dark.isEnabled() || dark.isChecked());
        // A second click with no button turns hiding off and enables dark icons again.
        click("pref_desktop_hide_notification_bar");
        assertTrue(dark.isEnabled());

        CheckBoxPreference box = (CheckBoxPreference) click("pref_desktop_show_notification");
        assertFalse(box.isChecked());
        // Without notification access, confirming opens the listener settings and leaves the box
        // unchecked.
        press(BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // Writing a component of PKG into the secure setting stands for granted access, so the
        // next click checks the box.
        Settings.Secure.putString(a.getContentResolver(), "enabled_notification_listeners", PKG + "/.Listener");
        assertTrue(((CheckBoxPreference) click("pref_desktop_show_notification")).isChecked());
    }
}
