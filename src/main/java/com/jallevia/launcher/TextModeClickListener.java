/*
 * Forwards a click on the text-mode preference to the activity's onTextModeSelected, passing the
 * activity itself, after calling GAOnPreferenceClick.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class TextModeClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    TextModeClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onTextModeSelected(launcherSetting);
        return false;
    }
}
