/*
 * When CustomSwitchPreference calls ready(), it calls refreshFontTypeSummarry on the settings
 * activity it was built with.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.setting.sub.CustomSwitchPreference;

class FontTypeBindListener implements CustomSwitchPreference.OnBindViewListener {
    final LauncherSetting launcherSetting;

    FontTypeBindListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public void ready() {
        launcherSetting.refreshFontTypeSummarry();
    }
}
