/*
 * When the default-launcher preference changes, it sets the activity's
 * isUpdataDefaultLauncherSummarry flag and calls HomeReset.resetHome with the activity. It returns
 * true so the new value is stored.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.liblauncher.launcherguide.HomeReset;

class DefaultLauncherChangeListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        LauncherSetting.GAOnPreferenceChange(preference, newValue);
        launcherSetting.isUpdataDefaultLauncherSummarry = true;
        HomeReset.resetHome(launcherSetting);
        return true;
    }

    DefaultLauncherChangeListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
