package com.liblauncher.launcherguide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * A home activity that stays disabled in the manifest. Turning it on for a moment gives the system
 * a new home app, so asking for home makes it ask the user again which app to use.
 */
public class HomeReset extends Activity {
    public static void resetHome(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName me = new ComponentName(context, HomeReset.class);
        pm.setComponentEnabledSetting(me, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pm.setComponentEnabledSetting(me, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
