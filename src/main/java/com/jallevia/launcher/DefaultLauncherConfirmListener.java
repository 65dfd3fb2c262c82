/*
 * Confirm handler that calls LauncherSetting.makeDefaultLauncherPre on the settings activity held
 * by its parent listener. It then clears that activity's isUpdataDefaultLauncherSummarry flag and
 * closes the dialog.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.util.Slog;

/**
 * Click handler for a dialog created by DefaultLauncherClickListener. It reaches the settings
 * screen through the parent listener.
 */
class DefaultLauncherConfirmListener implements View.OnClickListener {
    final DefaultLauncherClickListener parentListener;
    final MaterialDialog dialog;

    DefaultLauncherConfirmListener(DefaultLauncherClickListener listener, MaterialDialog dialog) {
        parentListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Slog.logdebug("default_launcher", "default_launcher1");
        // If makeDefaultLauncherPre throws, the next two lines are skipped, so the flag and the
        // open dialog are left as they were.
        try {
            LauncherSetting.makeDefaultLauncherPre(parentListener.launcherSetting);
            parentListener.launcherSetting.isUpdataDefaultLauncherSummarry = false;
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
