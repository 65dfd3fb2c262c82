/*
 * Keeps the show-notification box from staying on while the notification listener service is off.
 * If the click checked it and CoroutineUtils reports the service disabled, the activity shows its
 * notification dialog and the box is unchecked.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.photo.movesticker.CoroutineUtils;

class ShowNotificationClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    ShowNotificationClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        if (launcherSetting.pref_desktop_show_notification.isChecked() && !CoroutineUtils.isNotificationListenerServiceEnabled(launcherSetting)) {
            launcherSetting.showNotificationDialog(launcherSetting);
            launcherSetting.pref_desktop_show_notification.setChecked(false);
        }
        return false;
    }
}
