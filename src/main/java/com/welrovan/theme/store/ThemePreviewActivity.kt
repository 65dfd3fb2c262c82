/*
 * Does all of its work in onCreate and finishes there, so it never stays on screen.
 */
package com.welrovan.theme.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welrovan.theme.store.beans.ThemeItemBean
import com.welrovan.theme.store.util.StoreUtils

/**
 * Opened with "theme_data" (a ThemeDataBeans): gathers the launchable apps as preview items and
 * opens ThemePreviewConfigActivity for the same theme.
 */
class ThemePreviewActivity : Activity() {

    companion object {
        /**
         * Process-wide list held in the companion object, so it outlives this activity after
         * finish.
         */
        val themeBeans = ArrayList<ThemeItemBean>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared first so that a second launch does not hold the apps of the first launch twice.
        themeBeans.clear()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for (info in packageManager.queryIntentActivities(launcher, 0)) {
            val icon = StoreUtils.toBitmap(info.loadIcon(packageManager), this)
            themeBeans.add(ThemeItemBean(info.loadLabel(packageManager).toString(), icon))
        }
        // The theme extra is forwarded as is, so a missing one arrives as null in the next
        // activity.
        startActivity(Intent(this, ThemePreviewConfigActivity::class.java)
            .putExtra("theme_data", intent.getSerializableExtra("theme_data")))
        finish()
    }
}
