/*
 * When the unread SMS count box reads as checked after a click, it unchecks the box again. It then
 * opens ChoseNotificationAppActivity with the package list stored under
 * pref_more_unread_sms_count_string and that same key.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.hide.ChoseNotificationAppActivity;
import com.jallevia.launcher.setting.data.SettingData;

class UnreadSmsCountClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    UnreadSmsCountClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        // The checkbox is a static field of LauncherSetting. This listener never leaves it
        // checked, and an unchecked click does nothing more here.
        if (LauncherSetting.mUnreadSMSCount.isChecked()) {
            LauncherSetting.mUnreadSMSCount.setChecked(false);
            ChoseNotificationAppActivity.startActivity(launcherSetting, SettingData.getNotificationAppsPkg(launcherSetting, "pref_more_unread_sms_count_string"), "pref_more_unread_sms_count_string");
        }
        return false;
    }
}
