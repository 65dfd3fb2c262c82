package com.welrovan.theme.store.util

import android.os.Environment
import java.io.File

object ThemeConstants {
    /** The app's theme folders; .ThemePlay on external storage is the fallback. */
    @JvmField
    var themeDir = File(Environment.getDataDirectory(), "data/com.model.x.launcher/files/theme")
}
