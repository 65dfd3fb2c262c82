/*
 * Forwards a click on the row-count preference to the activity's onRowCountSelected, passing the
 * activity itself, after calling GAOnPreferenceClick.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class RowCountClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    RowCountClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onRowCountSelected(launcherSetting);
        return false;
    }
}
