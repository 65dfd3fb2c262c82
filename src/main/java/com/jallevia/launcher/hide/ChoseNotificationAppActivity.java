/*
 * startActivity passes the saved JSON list as the pre-checked entries together with the key;
 * onChosen saves the new pick back under that key and updates the matching check box through
 * LauncherSetting's static fields.
 */
package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;

import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.data.SettingData;

import org.json.JSONArray;

import java.util.List;

/** Picks the apps whose counts show for a key; the key's check box is checked when any is picked. */
public class ChoseNotificationAppActivity extends ChoseAppsActivity {
    public static void startActivity(Activity activity, String json, String key) {
        activity.startActivity(new Intent(activity, ChoseNotificationAppActivity.class).putExtra("checked", json).putExtra("key", key));
    }

    @Override
    protected void onChosen(List<String> chosen) {
        String key = getIntent().getStringExtra("key");
        // An empty pick is saved as "[]", the same value getNotificationAppsPkg returns when
        // nothing was ever saved.
        SettingData.putString(this, key, new JSONArray(chosen).toString());
        for (CheckBoxPreference box : new CheckBoxPreference[] {LauncherSetting.mMissedCallCount,
                LauncherSetting.mUnreadSMSCount, LauncherSetting.mUnreadGmailCount}) {
            // The saved key is a box's preference key with "_string" appended, so only the box
            // whose key matches is updated; it ends up checked only when at least one app was
            // picked.
            if (key.equals(box.getKey() + "_string")) box.setChecked(!chosen.isEmpty());
        }
    }
}
