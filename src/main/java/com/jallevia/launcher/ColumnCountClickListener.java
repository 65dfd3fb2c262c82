/*
 * Forwards a click on the column-count preference to the activity's onColumnCountSelected, passing
 * the activity itself, after first handing the preference to GAOnPreferenceClick.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class ColumnCountClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    ColumnCountClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onColumnCountSelected(launcherSetting);
        return false;
    }
}
