/*
 * Robolectric tests of ContrastPicker.findReadableColor and HslConverter. The flag false is
 * checked against the dark background 0xFF303030 and true against the light 0xFFF7F7F7, with 4.5
 * as the contrast to reach.
 */
package com.solririo.iconshape.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solririo.iconshape.util.LabColor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContrastPickerTest {

    private static ColorPalette palette(Swatch... swatches) {
        return new ColorPalette(Arrays.asList(swatches));
    }

    @Test
    public void lightResultReachesContrastAgainstDarkBackground() {
        int color = ContrastPicker.findReadableColor(palette(new Swatch(0xFF808080, 100)), false);
        assertTrue(LabColor.calculateContrast(color, 0xFF303030) >= 4.5);
        // The input grey alone is below 4.5 on that background, so passing the first check needed
        // a changed color.
        assertTrue(LabColor.calculateContrast(0xFF808080, 0xFF303030) < 4.5);
    }

    @Test
    public void darkResultReachesContrastAgainstLightBackground() {
        int color = ContrastPicker.findReadableColor(palette(new Swatch(0xFFE0A040, 100)), true);
        assertTrue(LabColor.calculateContrast(color, 0xFFF7F7F7) >= 4.5);
    }

    @Test
    public void largerPopulationWinsUnlessNeutralLight() {
        int picked = ContrastPicker.findReadableColor(
                palette(new Swatch(0xFF2080FF, 10), new Swatch(0xFFFF4040, 20), new Swatch(0xFFF0F0F0, 90)), false);
        // The near-white swatch is skipped despite population 90, and red (20) beats blue (10), so
        // the result equals red on its own.
        assertEquals(ContrastPicker.findReadableColor(palette(new Swatch(0xFFFF4040, 20)), false), picked);
    }

    @Test
    public void hueOfRedWithMoreBlueThanGreenStaysInRangeAndConvertsBack() {
        float[] hsl = new float[3];
        HslConverter.rgbToHsl(255, 0, 51, hsl);
        // For 255, 0, 51, red is the maximum and delta is 255, so hue is 60 times (0 - 51) / 255,
        // which is -12, and adding 360 gives 348.
        assertEquals(348f, hsl[0], 0.01f);
        assertEquals(0xFFFF0033, HslConverter.hslToRgb(hsl));
    }

    @Test
    public void emptyPaletteGivesFixedColor() {
        ColorPalette empty = new ColorPalette(Collections.<Swatch>emptyList());
        assertEquals(0xFFF7F7F7, ContrastPicker.findReadableColor(empty, false));
        assertEquals(0xFF263238, ContrastPicker.findReadableColor(empty, true));
    }
}
