package com.solririo.iconshape.color;

import android.graphics.Color;

/**
 * A palette color and the number of pixels it stands for.
 */
public final class Swatch {
    private final int mRgb;
    private final int mPopulation;
    private float[] mHsl;

    public Swatch(int rgb, int population) {
        mRgb = rgb;
        mPopulation = population;
    }

    public int getRgb() {
        return mRgb;
    }

    public int getPopulation() {
        return mPopulation;
    }

    /**
     * Hue in degrees, saturation and lightness in 0..1, computed on the first call.
     */
    public float[] getHsl() {
        if (mHsl == null) {
            mHsl = new float[3];
            HslConverter.rgbToHsl(Color.red(mRgb), Color.green(mRgb), Color.blue(mRgb), mHsl);
        }
        return mHsl;
    }
}
