/*
 * Handles clicks on the set-default-launcher preference by logging them and showing a
 * confirm-or-cancel dialog. On confirm, the listener reaches this settings screen through this
 * object.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;

/** Opens the default-launcher dialog; its confirm is DefaultLauncherConfirmListener. */
class DefaultLauncherClickListener implements Preference.OnPreferenceClickListener {
    /**
     * DefaultLauncherConfirmListener reads this through its parent reference to run
     * makeDefaultLauncherPre and clear the summary flag.
     */
    final LauncherSetting launcherSetting;

    DefaultLauncherClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        MaterialDialog dialog = new MaterialDialog(launcherSetting);
        dialog.setTitle(R.string.pref_set_default_launcher_title);
        dialog.setMessage(R.string.pref_set_default_launcher_content);
        dialog.setPositiveButton(R.string.confirm, new DefaultLauncherConfirmListener(this, dialog));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
        // The dialog shows without blocking. Returning false keeps default click handling.
        return false;
    }
}
