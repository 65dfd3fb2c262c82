package com.welrovan.theme.store.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import java.io.File

/** Loads a theme's icon backs and draws preview icons in the chosen shape and scale. */
class ThemeUtil(private val context: Context, preview: Boolean) {

    class MatchBean(val iconBack: Drawable)

    private var loaded: String? = null
    private var backs = emptyList<Drawable>()
    private var iconShape: Path? = null
    private var iconScale = 1f

    /** Reads the folder's icon-back images (iconback*.png / .jpg, by name) once per theme. */
    @Synchronized
    fun loadTheme(context: Context, fileName: String) {
        if (loaded == fileName) return
        var dir = File(ThemeConstants.themeDir, fileName)
        if (!dir.exists() && !StoreUtils.skipFallback) {
            dir = File(Environment.getExternalStorageDirectory().path + "/.ThemePlay/", fileName)
        }
        backs = (dir.listFiles { f -> f.name.startsWith("iconback") } ?: emptyArray()).sortedBy { it.name }
            .mapNotNull { BitmapFactory.decodeFile(it.path) }.map { BitmapDrawable(context.resources, it) }
        loaded = fileName
    }

    /** The theme's entries; loads the theme first when the background load has not yet run. */
    @Synchronized
    fun matchBeans(fileName: String): List<MatchBean> {
        loadTheme(context, fileName)
        return backs.map { MatchBean(it) }
    }

    fun setIconScale(scale: Float) {
        iconScale = scale
    }

    /** The outline in a 100 x 100 box, or null for none. */
    fun setIconShape(shape: Path?) {
        iconShape = shape
    }

    /** Draws the icon clipped to the chosen outline (else the item's own) at the chosen scale. */
    fun applyShape(context: Context, drawable: Drawable, title: String, shape: Path?): Drawable {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap((w * iconScale).toInt(), (h * iconScale).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(bitmap.width / 100f, bitmap.height / 100f)
        (iconShape ?: shape)?.let { canvas.clipPath(it) }
        canvas.scale(100f / w, 100f / h)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }
}
