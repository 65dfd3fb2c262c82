/*
 * Saves the drawer text size from the seek bar when confirm is pressed, then updates the summary
 * and closes the dialog.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;

/** Confirm of the drawer text size dialog: saves progress / 100 and shows it in the summary. */
class DrawerTextSizeConfirmListener implements View.OnClickListener {
    final LauncherSetting launcherSetting;
    /**
     * DrawerTextSizeClickListener passes the same LauncherSetting both here and as
     * launcherSetting.
     */
    final Context context;
    final SeekBar sb;
    final MaterialDialog dialog;

    DrawerTextSizeConfirmListener(LauncherSetting setting, Context context, SeekBar sb, MaterialDialog dialog) {
        launcherSetting = setting;
        this.context = context;
        this.sb = sb;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Example: progress 85 is saved as 0.85f and the summary reads 85%.
        SettingData.setDrawerTextSize(context, sb.getProgress() / 100f);
        launcherSetting.findPreference("pref_drawer_text_size").setSummary(sb.getProgress() + "%");
        dialog.dismiss();
    }
}
