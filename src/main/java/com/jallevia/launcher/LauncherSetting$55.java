package com.jallevia.launcher;

import android.preference.Preference;

class LauncherSetting$55 implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$55(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        // Logs the click, then hands column count selection to LauncherSetting. Default click
        // handling stays on.
        launcherSetting.onColumnCountSelected(launcherSetting);
        return false;
    }
}
