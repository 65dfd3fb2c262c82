/*
 * Shows an informational MaterialDialog with the how-to-add-desktop title and message. No buttons
 * or listeners are set, so nothing is stored or changed, and returning false lets default click
 * handling go on.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;

class HowToAddDesktopClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        MaterialDialog dialog = new MaterialDialog(launcherSetting);
        dialog.setTitle(R.string.pref_desktop_how_to_add_desktop_title);
        dialog.setMessage(R.string.pref_desktop_how_to_add_desktop_content);
        dialog.show();
        return false;
    }

    HowToAddDesktopClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
