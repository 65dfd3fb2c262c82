package com.photo.movesticker;

import android.content.Context;
import android.provider.Settings;

public class CoroutineUtils {
    /** True when the user has granted this app notification-listener access. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        String s = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return s != null && s.contains(context.getPackageName());
    }
}
