/*
 * Holds the swatch list it is given; getSwatches returns that same list, not a copy.
 */
package com.solririo.iconshape.color;

import java.util.List;

/**
 * The swatches of an image's palette.
 */
public final class ColorPalette {
    private final List<Swatch> mSwatches;

    public ColorPalette(List<Swatch> swatches) {
        mSwatches = swatches;
    }

    public List<Swatch> getSwatches() {
        return mSwatches;
    }
}
