/*
 * Passes pref_desktop_icon_scale to the activity's onFolderIconScaleSelected. The drawer and
 * folder listeners call that same method with their own preference, so the argument is what tells
 * the three calls apart.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class DesktopIconScaleClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    DesktopIconScaleClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onFolderIconScaleSelected(launcherSetting, launcherSetting.pref_desktop_icon_scale);
        return false;
    }
}
