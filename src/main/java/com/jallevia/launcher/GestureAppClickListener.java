/*
 * Opens AppChooserActivity for the clicked preference, passing that preference's key and 0.
 * Because the key is read from the preference, one listener class can serve any gesture preference
 * it is attached to.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.gesture.AppChooserActivity;

class GestureAppClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        AppChooserActivity.showAppChooserAcivity(launcherSetting, preference.getKey(), 0);
        return false;
    }

    GestureAppClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
