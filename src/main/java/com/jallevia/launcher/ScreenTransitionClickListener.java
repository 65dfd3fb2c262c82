/*
 * Forwards the click to the activity's onScreenTransitionSelected after calling
 * GAOnPreferenceClick. It returns false so the framework's own click handling still runs.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class ScreenTransitionClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    ScreenTransitionClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onScreenTransitionSelected(launcherSetting);
        return false;
    }
}
