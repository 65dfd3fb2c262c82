/*
 * Thin static wrappers over AndroidX ColorUtils. Each method forwards its arguments unchanged to
 * give the WCAG contrast ratio of two ARGB colors, or to convert a color to or from CIE Lab.
 */
package com.solririo.iconshape.util;

import androidx.core.graphics.ColorUtils;

/**
 * Contrast ratios and conversions between colors and CIE Lab.
 */
public final class LabColor {

    public static double calculateContrast(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    public static void colorToLab(int color, double[] outLab) {
        ColorUtils.colorToLAB(color, outLab);
    }

    public static int labToColor(double l, double a, double b) {
        return ColorUtils.LABToColor(l, a, b);
    }
}
