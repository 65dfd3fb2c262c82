/*
 * Thin wrapper that writes each message through android.util.Log at debug level.
 */
package com.jallevia.launcher.util;

import android.util.Log;

public class Slog {
    public static void logdebug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
