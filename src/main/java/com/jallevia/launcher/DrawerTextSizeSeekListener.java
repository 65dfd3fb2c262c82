package com.jallevia.launcher;

import android.widget.SeekBar;

import com.jallevia.launcher.util.Slog;

/**
 * Drag listener of the drawer text size seek bar: the value is saved only on confirm
 * (DrawerTextSizeConfirmListener).
 */
class DrawerTextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final LauncherSetting launcherSetting;

    DrawerTextSizeSeekListener(LauncherSetting setting) {
        launcherSetting = setting;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Slog.logdebug("drawer_text_size", "" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
