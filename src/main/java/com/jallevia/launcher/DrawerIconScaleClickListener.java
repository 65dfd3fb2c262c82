/*
 * Passes pref_drawer_icon_scale to the activity's onFolderIconScaleSelected. The desktop and
 * folder listeners call the same method, so only this preference argument distinguishes the drawer
 * call.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class DrawerIconScaleClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    DrawerIconScaleClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onFolderIconScaleSelected(launcherSetting, launcherSetting.pref_drawer_icon_scale);
        return false;
    }
}
