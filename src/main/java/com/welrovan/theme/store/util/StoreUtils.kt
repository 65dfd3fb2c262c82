/*
 * Holds the skipFallback switch that ThemeUtil.loadTheme reads. It also has two helpers: one reads
 * the status bar height from the platform's dimen resource, and one converts a Drawable to a
 * Bitmap.
 */
package com.welrovan.theme.store.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object StoreUtils {
    /** When true, a theme missing from ThemeConstants.themeDir is not looked for in .ThemePlay. */
    @JvmField
    var skipFallback = false

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun toBitmap(drawable: Drawable, context: Context): Bitmap {
        // Returns the drawable's own bitmap rather than a copy.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
