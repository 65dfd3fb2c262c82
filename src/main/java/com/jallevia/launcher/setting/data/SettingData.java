/*
 * Static reads and writes on the default SharedPreferences, fetched again through prefs on each
 * call. Writes use commit, so the value is stored before the setter returns. The JSON-list
 * settings fall back to the empty array "[]" when nothing is saved, and callers can parse that
 * like any saved list.
 */
package com.jallevia.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The screen's saved settings, in the same preferences file as its preferences. */
public class SettingData {
    static SharedPreferences prefs(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c);
    }

    public static String getString(Context c, String key, String def) {
        return prefs(c).getString(key, def);
    }

    public static void putString(Context c, String key, String value) {
        // commit blocks until the write finishes and returns a success flag, which this method
        // does not pass back.
        prefs(c).edit().putString(key, value).commit();
    }

    public static boolean getNightModeEnable(Context c) {
        // Reads false until something has stored true under pref_night_mode.
        return prefs(c).getBoolean("pref_night_mode", false);
    }

    /** The packages (a JSON array) whose counts show for a notification-count key. */
    public static String getNotificationAppsPkg(Context c, String key) {
        return getString(c, key, "[]");
    }

    public static void setFolderPreviewBackground(Context c, String value) {
        putString(c, "pref_folder_preview_background_custom", value);
    }

    public static float getDrawerTextSize(Context c) {
        // Falls back to 1f when no size has been saved.
        return prefs(c).getFloat("pref_drawer_text_size", 1f);
    }

    public static void setDrawerTextSize(Context c, float size) {
        prefs(c).edit().putFloat("pref_drawer_text_size", size).commit();
    }

    /**
     * Gesture actions go through the plain string store, keyed by the gesture's own key.
     */
    public static void setGuestureAction(Context c, String key, String action) {
        putString(c, key, action);
    }

    public static String getHideAppsJson(Context c) {
        return getString(c, "pref_hide_apps_json", "[]");
    }

    public static void setHideAppsJson(Context c, String json) {
        putString(c, "pref_hide_apps_json", json);
    }
}
