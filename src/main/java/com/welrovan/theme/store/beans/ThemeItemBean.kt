package com.welrovan.theme.store.beans

import android.graphics.Bitmap
import android.graphics.Path

/** A preview icon: an app's label and icon, its own outline if any, and the shaped preview. */
class ThemeItemBean(val title: String, val iconBitmap: Bitmap?, val shape: Path? = null) {
    var previewBitmap: Bitmap? = null
}
