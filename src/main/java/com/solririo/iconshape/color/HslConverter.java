/*
 * Converts between packed RGB colors and float triples holding hue in degrees, then saturation and
 * lightness in 0..1, using the chroma-based formulas. rgbToHsl writes into an array the caller
 * supplies, and hslToRgb reads one and returns an opaque color, so the two methods share only the
 * {h, s, l} array layout.
 */
package com.solririo.iconshape.color;

import android.graphics.Color;

/**
 * Converts colors between RGB and the HSL color model.
 */
public final class HslConverter {

	static int hslToRgb(final float[] hsl) {
        final float h = hsl[0];
        final float s = hsl[1];
        final float l = hsl[2];

        // c is the chroma, m is the offset added to every channel and x is the middle channel; for
        // {120, 1, 0.5} this gives c = 1, m = 0 and x = 0.
        final float c = (1f - Math.abs(2 * l - 1f)) * s;
        final float m = l - 0.5f * c;
        final float x = c * (1f - Math.abs(h / 60f % 2f - 1f));

        // The cast happens before the division, so hues 0 to 359.99 give segments 0 to 5; hue 120
        // lands in segment 2 and yields 0, 255, 0.
        final int hueSegment = (int) h / 60;

        int r = 0, g = 0, b = 0;

        switch (hueSegment) {
            case 0:
                r = Math.round(255 * (c + m));
                g = Math.round(255 * (x + m));
                b = Math.round(255 * m);
                break;
            case 1:
                r = Math.round(255 * (x + m));
                g = Math.round(255 * (c + m));
                b = Math.round(255 * m);
                break;
            case 2:
                r = Math.round(255 * m);
                g = Math.round(255 * (c + m));
                b = Math.round(255 * (x + m));
                break;
            case 3:
                r = Math.round(255 * m);
                g = Math.round(255 * (x + m));
                b = Math.round(255 * (c + m));
                break;
            case 4:
                r = Math.round(255 * (x + m));
                g = Math.round(255 * m);
                b = Math.round(255 * (c + m));
                break;
            // A hue of exactly 360 gives segment 6 with x = 0 and maps to the same red as hue 0.
            // Hues of -60 or less, or 420 or more, match no case and leave all channels 0, which
            // gives black.
            case 5:
            case 6:
                r = Math.round(255 * (c + m));
                g = Math.round(255 * m);
                b = Math.round(255 * (x + m));
                break;
        }

        // Clamping keeps a channel in 0..255 even when the saturation is above 1; for example s =
        // 2 and l = 0.5 would otherwise give r = 382.
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));

        return Color.rgb(r, g, b);
    }

	static void rgbToHsl(int red, int green, int blue, float[] hsl) {
		float r = red / 255.0f;
		float g = green / 255.0f;
		float b = blue / 255.0f;

		float max = Math.max(r, Math.max(g, b));
		float min = Math.min(r, Math.min(g, b));
		float chroma = max - min;

		float h, s;
		//lightness
		float l = (max + min) / 2.0f;

		// Equal channels mean zero chroma, and taking this branch also skips the saturation
		// division, whose denominator is 0 for pure white or pure black.
		if (max == min) {
			// Monochromatic
			h = s = 0.0f;
		} else {
			if (max == r) {
				// Java's % keeps the sign, so this can be negative. For example, 255, 0, 51 gives
				// -0.2, which the step below turns into -12 and then 348 degrees.
				h = ((g - b) / chroma) % 6.0f;
			} else if (max == g) {
				h = ((b - r) / chroma) + 2.0f;
			} else {
				h = ((r - g) / chroma) + 4.0f;
			}

			s = chroma / (1.0f - Math.abs(2.0f * l - 1.0f));
		}

		// Convert the hue to degrees
		h = (h * 60.0f) % 360.0f;
		if (h < 0) {
			h += 360.0f;
		}

		hsl[0] = h;
		hsl[1] = s;
		hsl[2] = l;
	}
}
