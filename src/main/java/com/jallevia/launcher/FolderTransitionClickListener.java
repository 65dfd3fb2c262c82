/*
 * Forwards the click to the activity's onFolderTransitionSelected after calling
 * GAOnPreferenceClick. It returns false so the framework's own click handling still runs.
 */
package com.jallevia.launcher;

import android.preference.Preference;

class FolderTransitionClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    FolderTransitionClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        launcherSetting.onFolderTransitionSelected(launcherSetting);
        return false;
    }
}
