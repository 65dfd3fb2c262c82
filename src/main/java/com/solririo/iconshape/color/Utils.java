/*
 * Static color helpers grouped in ColorMath.
 */
package com.solririo.iconshape.color;

import androidx.core.graphics.ColorUtils;

public final class Utils {

    public static final class ColorMath {

        /**
         * The relative luminance of a color, 0 for black and 1 for white.
         */
        public static double luminance(int color) {
            return ColorUtils.calculateLuminance(color);
        }

        /**
         * Both bounds are inclusive: inRange(0.5f, 0.5f, 1f) is true.
         */
        public static boolean inRange(float value, float min, float max) {
            return value >= min && value <= max;
        }

        /**
         * Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2.
         */
        public static int roundToInt(float value) {
            return Math.round(value);
        }
    }
}
