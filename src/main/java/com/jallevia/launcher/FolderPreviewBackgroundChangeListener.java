/*
 * Reacts to a new folder preview background choice, and every change clears
 * isFolderPBCustomChange. Choosing index 6 stores "1" through SettingData and "6" under
 * pref_key_folder_preview_background in PreferenceStore. It then opens an image chooser with
 * request code 1.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

import common.prefs.store.PreferenceStore;

class FolderPreviewBackgroundChangeListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        LauncherSetting.GAOnPreferenceChange(preference, newValue);
        // The new value must be a decimal string such as "6"; anything else throws
        // NumberFormatException here.
        int index = Integer.parseInt((String) newValue);
        launcherSetting.isFolderPBCustomChange = false;
        if (index == 6) { /* select custom */
            SettingData.setFolderPreviewBackground(launcherSetting, "1");
            PreferenceStore.getInstance(launcherSetting).putString(PreferenceStore.getPreferencesName(launcherSetting), "pref_key_folder_preview_background", "6");
            try {
                Intent i = new Intent().setType("image/*");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    i.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    i.setAction(Intent.ACTION_PICK);
                }
                launcherSetting.startActivityForResult(Intent.createChooser(i, launcherSetting.getString(R.string.folder_custom_select_title)), 1);
            } catch (Exception e) {
            }
        }
        // Returning true lets the preference store the new value, even when starting the chooser
        // threw.
        return true;
    }

    FolderPreviewBackgroundChangeListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
