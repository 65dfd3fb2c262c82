package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.util.Slog;

/**
 * Click handler for a dialog created by LauncherSetting$63. It reaches the settings screen through
 * the parent listener.
 */
class LauncherSetting$63$2 implements View.OnClickListener {
    final LauncherSetting$63 parentListener;
    final MaterialDialog dialog;

    LauncherSetting$63$2(LauncherSetting$63 listener, MaterialDialog dialog) {
        parentListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Slog.logdebug("default_launcher", "default_launcher1");
        // If makeDefaultLauncherPre throws, the summary flag keeps its value and the dialog stays
        // open.
        try {
            LauncherSetting.makeDefaultLauncherPre(parentListener.launcherSetting);
            parentListener.launcherSetting.isUpdataDefaultLauncherSummarry = false;
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
