/*
 * Guards the hide-notification-bar checkbox. Turning it on opens a confirmation dialog whose
 * confirm button runs HideNotificationBarConfirmListener. Turning it off re-enables the dark
 * status icon preference on Android M and later.
 */
package com.jallevia.launcher;

import android.os.Build;
import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;

class HideNotificationBarClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.GAOnPreferenceClick(preference);
        // Turning hiding on needs confirmation. The box is unchecked at once, and only confirm in
        // HideNotificationBarConfirmListener checks it again, so cancel leaves it off.
        if (launcherSetting.pref_desktop_hide_notification_bar.isChecked()) {
            MaterialDialog dialog = new MaterialDialog(launcherSetting);
            dialog.setTitle(R.string.notice);
            dialog.setMessage(R.string.pref_notices_dialog_content);

            dialog.setPositiveButton(R.string.confirm, new HideNotificationBarConfirmListener(launcherSetting,
                    launcherSetting.pref_desktop_hide_notification_bar, launcherSetting.pref_desktop_status_dark_icon, dialog));

            dialog.setNegativeButton(R.string.cancel, null);
            dialog.show();
            // The box is unchecked right after show(), in the same click, before the user can
            // answer the dialog.
            launcherSetting.pref_desktop_hide_notification_bar.setChecked(false);
        } else {
            // The dark icon preference is changed only on API 23 and later and only when it is
            // non-null; the confirm listener is what disabled it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && launcherSetting.pref_desktop_status_dark_icon != null) {
                launcherSetting.pref_desktop_status_dark_icon.setEnabled(true);
            }
        }
        return false;
    }

    HideNotificationBarClickListener(LauncherSetting setting) {
        launcherSetting = setting;
    }
}
