package com.jallevia.launcher;

import com.jallevia.launcher.setting.sub.CustomSwitchPreference;

class LauncherSetting$32 implements CustomSwitchPreference.OnBindViewListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$32(LauncherSetting setting) {
        launcherSetting = setting;
    }

    /**
     * Runs once the switch's view is bound, so the font type summary is refreshed at that point.
     */
    @Override
    public void ready() {
        launcherSetting.refreshFontTypeSummarry();
    }
}
