/*
 * Forwards the click to the activity's onHotseatItemCountSelected after calling
 * GAOnPreferenceClick. It returns false so default click handling continues.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class HotseatItemCountClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    HotseatItemCountClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onHotseatItemCountSelected(launcherSetting);
        return false;
    }
}
