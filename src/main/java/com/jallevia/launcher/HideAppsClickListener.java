/*
 * If Utilities.IS_IOS_LAUNCHER is false, it opens ChoseAppsActivity with the stored hidden-apps
 * JSON, the select_app_to_hide prompt and request code 33. Otherwise it calls onIOSHideAppSelected
 * on the activity.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

class HideAppsClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    HideAppsClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (!Utilities.IS_IOS_LAUNCHER) {
            ChoseAppsActivity.startActivityForJsonResult(launcherSetting,
                    SettingData.getHideAppsJson(launcherSetting),
                    launcherSetting.getString(R.string.select_app_to_hide), 33);
        } else {
            launcherSetting.onIOSHideAppSelected(launcherSetting);
        }
        return false;
    }
}
