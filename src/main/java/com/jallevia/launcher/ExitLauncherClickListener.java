/*
 * Sends a broadcast with the exit-launcher action, calls HomeReset.resetHome only when the app is
 * currently the default launcher, and then finishes the settings activity.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.liblauncher.launcherguide.HomeReset;

class ExitLauncherClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        Intent mIntent = new Intent("com.model.x.launcher.broadcast.action_exit_launcher");
        launcherSetting.sendBroadcast(mIntent);
        // The broadcast is sent before this check and before finish, so it goes out even when no
        // reset follows.
        if (LauncherSetting.isDefaultLauncher(launcherSetting)) {
            HomeReset.resetHome(launcherSetting);
        }
        launcherSetting.finish();
        return false;
    }

    ExitLauncherClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
