package com.solririo.iconshape.color;

import com.solririo.iconshape.util.LabColor;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's example, not a test: builds a palette from "RRGGBB:population" arguments and
 * prints the readable color for each background with its contrast.
 */
public class ReadableColorExample {

    public static void main(String[] args) {
        List<Swatch> swatches = new ArrayList<>();
        for (String arg : args) {
            String[] parts = arg.split(":");
            swatches.add(new Swatch(0xFF000000 | Integer.parseInt(parts[0], 16), Integer.parseInt(parts[1])));
        }
        ColorPalette palette = new ColorPalette(swatches);
        for (boolean dark : new boolean[] {false, true}) {
            int background = dark ? 0xFFF7F7F7 : 0xFF303030;
            int color = ContrastPicker.findReadableColor(palette, dark);
            System.out.printf("dark=%b: #%08X on #%08X, contrast %.2f%n", dark, color, background,
                    LabColor.calculateContrast(color, background));
        }
    }
}
