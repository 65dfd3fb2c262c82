/*
 * Applies the confirmed choice to hide the notification bar. It sets Workspace.mSwipeGestureOn,
 * stores "1" as the swipe-down gesture action and checks the hide box that the click listener had
 * unchecked.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;

class HideNotificationBarConfirmListener implements View.OnClickListener {
    final Context context;
    final CheckBoxPreference pref_hide_notification_bar;
    final CheckBoxPreference pref_dark_icon;
    final MaterialDialog dialog;

    HideNotificationBarConfirmListener(Context context, CheckBoxPreference pref_hide_notification_bar,
            CheckBoxPreference pref_dark_icon, MaterialDialog dialog) {
        this.context = context;
        this.pref_hide_notification_bar = pref_hide_notification_bar;
        this.pref_dark_icon = pref_dark_icon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Workspace.mSwipeGestureOn = true;
        SettingData.setGuestureAction(context, "pref_guesture_swipe_down", "1");
        pref_hide_notification_bar.setChecked(true);
        // The caller passes the dark icon preference straight from the activity, and it may be
        // null. When present it is disabled and unchecked together, the reverse of the click
        // listener's re-enable.
        if (null != pref_dark_icon) {
            pref_dark_icon.setEnabled(false);
            pref_dark_icon.setChecked(false);
        }
        dialog.dismiss();
    }
}
