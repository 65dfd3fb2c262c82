/*
 * Opens a dialog for naming a new backup and hands the typed name to BackupConfirmListener when
 * the user confirms. The settings activity given to the constructor is used to inflate the layout,
 * to read the night-mode setting and as the dialog's context. The name field starts filled with
 * the current time.
 */
package com.jallevia.launcher;

import android.graphics.Color;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.Calendar;

class BackupClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        View view = launcherSetting.getLayoutInflater().inflate(R.layout.dialog_create_backup, null);
        final EditText backupTitle = view.findViewById(R.id.backupTitleId);
        // The default name is a timestamp down to the second, so two backups started within the
        // same second get the same default name.
        backupTitle.setText(DateFormat.format("yyyy-MM-dd_kk-mm-ss",Calendar.getInstance()));
        TextView text = view.findViewById(R.id.textId);
        if(SettingData.getNightModeEnable(launcherSetting)){
            text.setTextColor(Color.WHITE);
        }
        MaterialDialog dialog = new MaterialDialog(launcherSetting);
        dialog.setTitle(R.string.pref_more_backup_title);
        dialog.setContentView(view);

        dialog.setPositiveButton(R.string.confirm, new BackupConfirmListener(backupTitle, launcherSetting, dialog));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
        // Returning false lets the preference framework go on with its own click handling.
        return false;
    }

    BackupClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
