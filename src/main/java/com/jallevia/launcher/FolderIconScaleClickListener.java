/*
 * Passes pref_folder_icon_scale to the activity's onFolderIconScaleSelected. This is the same
 * method the desktop and drawer listeners call with their own preferences.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class FolderIconScaleClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    FolderIconScaleClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onFolderIconScaleSelected(launcherSetting, launcherSetting.pref_folder_icon_scale);
        return false;
    }
}
