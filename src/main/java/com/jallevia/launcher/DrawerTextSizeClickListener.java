/*
 * Shows a seek-bar dialog for the drawer text size. The bar starts at the stored size times 100,
 * and drag events go to DrawerTextSizeSeekListener. DrawerTextSizeConfirmListener receives the bar
 * and the dialog so it can act on confirm.
 */
package com.jallevia.launcher;

import android.preference.Preference;
import android.view.View;
import android.widget.SeekBar;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;

class DrawerTextSizeClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {

        LauncherSetting.GAOnPreferenceClick(preference);
        View view = launcherSetting.getLayoutInflater().inflate(R.layout.pref_seekbar_drawericonsize, null);

        SeekBar sb = view.findViewById(R.id.drawerIconSizeseekBar);

        // The cast truncates the scaled value. A stored size of 1.25 becomes progress 125, and any
        // part below one hundredth is dropped.
        sb.setProgress((int) (SettingData.getDrawerTextSize(launcherSetting) * 100));
        // Drag events go to DrawerTextSizeSeekListener. The value is applied only on confirm,
        // where DrawerTextSizeConfirmListener receives the seek bar.
        sb.setOnSeekBarChangeListener(new DrawerTextSizeSeekListener(launcherSetting));

        MaterialDialog dialog = new MaterialDialog(launcherSetting);
        dialog.setTitle(R.string.pref_desktop_text_size_title);
        dialog.setContentView(view);

        // The activity is passed twice, filling both of the confirm listener's first two
        // parameters.
        dialog.setPositiveButton(R.string.confirm, new DrawerTextSizeConfirmListener(launcherSetting, launcherSetting, sb, dialog));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
        return false;
    }

    DrawerTextSizeClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
