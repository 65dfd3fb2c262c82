/*
 * Passes the preference to GAOnPreferenceClick, then has the settings activity build its restore
 * dialog through createRestoreDialog.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class RestoreClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    RestoreClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.createRestoreDialog();
        return false;
    }
}
