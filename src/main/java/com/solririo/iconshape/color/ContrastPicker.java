package com.solririo.iconshape.color;

import android.graphics.Color;

import com.solririo.iconshape.util.LabColor;

import java.util.List;

/**
 * Picks a palette color that stays readable against a fixed light or dark background.
 */
public class ContrastPicker {

    /**
     * With dark set, contrast is ignored and every swatch that is not neutral light competes.
     * Otherwise a swatch needs a contrast ratio above 2.2 against 0xFF303030. The winner's Lab
     * lightness is then searched until its contrast reaches 4.5. With no winner, including an
     * empty palette, a fixed color is returned.
     */
    public static int findReadableColor(ColorPalette palette, boolean dark) {
        List<Swatch> swatches = palette.getSwatches();
        int background = dark ? 0xFFF7F7F7 : 0xFF303030;
        Swatch bestSwatch = null;

        for (int i = 0, count = swatches.size(); i < count; i++) {

            Swatch swatch = swatches.get(i);

            if (dark) {
                float[] hsl = swatch.getHsl();
                if (!isNeutralLight(hsl)) {
                    if (bestSwatch == null) {
                        bestSwatch = swatch;
                    } else {
                        boolean isAlreadyNearBlack = isNearBlack(bestSwatch.getHsl());
                        boolean isNearBlack = isNearBlack(hsl);
                        boolean isMorePopulous = getAdjustedPopulation(bestSwatch) < getAdjustedPopulation(swatch);

                        // The larger adjusted population wins, unless that would replace a
                        // non-near-black with a near-black. A near-black best is always replaced
                        // by a non-near-black.
                        if (isMorePopulous && (!isNearBlack || isAlreadyNearBlack) ||
                                (isAlreadyNearBlack && !isNearBlack))
                            bestSwatch = swatch;
                    }
                }
            } else {

                int foreground = swatch.getRgb();

                // The background here is always one of two opaque constants, so this check cannot
                // throw.
                if (Color.alpha(background) != 255) {
                    throw new IllegalArgumentException("background can not be translucent");
                }
                if (Color.alpha(foreground) < 255) {
                    // If the foreground is translucent, composite the foreground over the background
                    float fgAlpha = Color.alpha(foreground) / 255.0f;
                    float bgAlpha = Color.alpha(background) / 255.0f;
                    float remaining = 1.0f - fgAlpha;
                    float red = Color.red(background) * bgAlpha * remaining + Color.red(foreground) * fgAlpha;
                    float green = Color.green(background) * bgAlpha * remaining + Color.green(foreground) * fgAlpha;
                    float blue = bgAlpha * Color.blue(background) * remaining + fgAlpha * Color.blue(foreground);
                    foreground = Color.argb((int) ((bgAlpha * remaining + fgAlpha) * 255.0f), (int) red,
                            (int) green, (int) blue);
                }

                double luminance1 = Utils.ColorMath.luminance(foreground) + 0.05;
                double luminance2 = Utils.ColorMath.luminance(background) + 0.05;

                // Now return the lighter luminance divided by the darker luminance
                double r = Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);

                // This is only a loose prefilter. The 4.5 target is enforced after the loop.
                if (r <= 2.2f) continue;

                if (bestSwatch != null) {

                    float[] hsl = swatch.getHsl();

                    boolean isAlreadyNeutralLight = isNeutralLight(bestSwatch.getHsl());
                    boolean isNeutralLight = isNeutralLight(hsl);

                    boolean isMorePopulous = getAdjustedPopulation(bestSwatch) < getAdjustedPopulation(swatch);

                    if (isMorePopulous && (!isNeutralLight || isAlreadyNeutralLight) ||
                            (isAlreadyNeutralLight && !isNeutralLight)) {
                        bestSwatch = swatch;
                    }
                } else {
                    bestSwatch = swatch;
                }
            }
        }

        if (bestSwatch != null) {

            int color = bestSwatch.getRgb();

            int compareTo = dark ? 0xFFF7F7F7 : 0xFF303030;
            if (!(LabColor.calculateContrast(color, compareTo) >= 4.5)) {
                // If we hit here then the color and compare color were not contrasting enough, so
                // let's calculate a new color to use instead!

                double[] result = new double[3];
                LabColor.colorToLab(color, result);

                // passL is the lightness end that keeps the contrast, failL the one that does not
                double failL = 0;
                double passL;

                final boolean lighter = LabColor.calculateContrast(Color.WHITE, compareTo)
                        > LabColor.calculateContrast(Color.BLACK, compareTo);

                if (lighter) {
                    // We're looking for a lighter color, so we search between the resultant
                    // color's lightness and white
                    failL = result[0];
                    passL = 100;
                } else {
                    // We're looking for a darker color, so we search between black and the
                    // resultant color's lightness
                    failL = result[0];
                    passL = 0;
                }

                // Binary search on the lightness for a shade which contrasts
                double a = result[1];
                double b = result[2];

                // The loop runs at most 15 halvings, and stops sooner once the bounds are within
                // 1e-5. A pass needs a ratio strictly above 4.5, while the entry check accepts
                // exactly 4.5.
                for (int i = 0, l = 15; i < l; i++) {
                    final double h = (passL + failL) / 2;
                    if (Math.abs(failL - passL) <= 1e-5) {
                        // The epsilon lightness value (1.0E-5) is the smallest we 'care' about,
                        // so lets break
                        break;
                    }
                    final int rgb = LabColor.labToColor(h, a, b);
                    final double r = LabColor.calculateContrast(rgb, compareTo);

                    if (r > 4.5) {
                        // Bingo! We've got a shade which pass's the contrast ratio
                        passL = h;
                    } else {
                        failL = h;
                    }
                }

                // passL is the last lightness that passed, or its starting bound if no midpoint
                // passed.
                color = LabColor.labToColor(passL, a, b);
            }
            return color;
        }

        // This is reached when no swatch qualified.
        return (dark) ? 0xFF263238 : 0xFFF7F7F7;
    }

    private static final boolean isNeutralLight(final float[] hsl) {
        // The negated comparisons make a NaN saturation or lightness count as neutral light.
        return !(hsl[1] >= 0.25f) && !(hsl[2] < 0.75f);
    }


    public static final int getAdjustedPopulation(Swatch swatch) {
        float[] hsl = swatch.getHsl();

        // A swatch inside this narrow HSL box counts at 80% of its population, so a population of
        // 1000 ranks as 800.
        if (Utils.ColorMath.inRange(hsl[0], 43.0f, 45.0f) && Utils.ColorMath.inRange(hsl[1], 0.90f, 1.0f)
                && Utils.ColorMath.inRange(hsl[2], 0.55f, 0.65f)) {
            return Utils.ColorMath.roundToInt(swatch.getPopulation() * 0.8f);
        }

        return swatch.getPopulation();
    }

    private static final boolean isNearBlack(final float[] hsl) {
        // Near black means lightness ≤ 0.25 and saturation × lightness ≤ 0.04. For example, s 0.1
        // and l 0.2 gives 0.02, which is near black. s 0.5 and l 0.2 gives 0.1, which is not.
        return !(hsl[2] > 0.25) && !(hsl[1] * hsl[2] > 0.04);
    }
}
