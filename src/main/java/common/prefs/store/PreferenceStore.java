/*
 * getInstance builds a new wrapper on each call. The wrapper keeps only the application context,
 * so an activity passed in is not held.
 */
package common.prefs.store;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceStore {
    private final Context context;

    private PreferenceStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /** The file that the settings screen's preferences use. */
    public static String getPreferencesName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public void putString(String name, String key, String value) {
        // commit writes synchronously and blocks until the file is saved, unlike apply.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
