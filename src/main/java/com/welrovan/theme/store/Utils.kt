/*
 * Turns a shape name into a Path by looking up the name's SVG-style path-data string in a fixed
 * map and parsing it with AndroidX PathParser. Every outline is drawn in a 100 x 100 unit box.
 * ThemeUtil.applyShape assumes that box when it scales its canvas by the bitmap size divided by
 * 100 before clipping.
 */
package com.welrovan.theme.store

import android.graphics.Path
import androidx.core.graphics.PathParser

object Utils {
    /** Each shape name's outline as path data in a 100 x 100 box. */
    private val shapes = mapOf(
        "square" to "M0 0H100V100H0Z",
        "circle" to "M0 50A50 50 0 1 0 100 50A50 50 0 1 0 0 50Z",
        "squircle" to "M50 0C92 0 100 8 100 50S92 100 50 100 0 92 0 50 8 0 50 0Z",
        "round_square" to "M25 0H75A25 25 0 0 1 100 25V75A25 25 0 0 1 75 100H25A25 25 0 0 1 0 75V25A25 25 0 0 1 25 0Z",
        "teardrop" to "M50 0H100V50A50 50 0 1 1 50 0Z",
        "hexagon" to "M50 0L93 25V75L50 100L7 75V25Z",
        "shape4" to "M0 0H50A50 50 0 0 1 100 50V100H50A50 50 0 0 1 0 50Z",
        "amber" to "M20 0H80L100 30L50 100L0 30Z",
        "stamp" to "M50 0L61 7H75L81 19L93 25V39L100 50L93 61V75L81 81L75 93H61L50 100L39 93H25L19 81L7 75V61L0 50L7 39V25L19 19L25 7H39Z",
        "octagon" to "M29 0H71L100 29V71L71 100H29L0 71V29Z",
        "lemon" to "M0 0C75 0 100 25 100 100C25 100 0 75 0 0Z",
        "hive" to "M100 50L75 93H25L0 50L25 7H75Z",
        "round_pentagon" to "M26 17Q50 0 74 17Q98 35 88 62Q79 90 50 90Q21 90 12 63Q2 35 26 17Z",
        "round_rectangle" to "M0 20Q0 10 10 10H90Q100 10 100 20V80Q100 90 90 90H10Q0 90 0 80Z",
        "heart" to "M50 100C-30 50 10 -15 50 20C90 -15 130 50 50 100Z",
        "star" to "M50 0L63 32L98 35L71 57L79 90L50 72L21 90L29 57L2 35L37 32Z",
        "shape1" to "M50 0L100 50L50 100L0 50Z",
        "shape2" to "M50 0L100 100H0Z",
        "shape3" to "M50 0L98 35L79 90H21L2 35Z",
        "shape5" to "M35 0H65V35H100V65H65V100H35V65H0V35H35Z",
        "shape6" to "M0 50A50 50 0 0 1 100 50V100H0Z",
        "shape7" to "M50 0C80 0 90 25 90 50S80 100 50 100 10 75 10 50 20 0 50 0Z",
        "shape8" to "M50 0L68 32L100 50L68 68L50 100L32 68L0 50L32 32Z",
        "shape9" to "M50 0L65 24L93 25L80 50L93 75L65 76L50 100L35 76L7 75L20 50L7 25L35 24Z",
        "shape10" to "M50 0L64 15H85V36L100 50L85 64V85H64L50 100L36 85H15V64L0 50L15 36V15H36Z",
        "shape11" to "M25 10H75A40 40 0 0 1 75 90H25A40 40 0 0 1 25 10Z",
        "shape12" to "M25 0H100L75 100H0Z",
        "shape13" to "M50 100H0V50A50 50 0 1 1 50 100Z",
        "shape14" to "M0 0H100V50C100 80 75 95 50 100C25 95 0 80 0 50Z",
        "shape15" to "M20 0H80L100 100H0Z"
    )

    /**
     * getValue throws NoSuchElementException for a name that is not a key, and keys are case
     * sensitive. Each call parses afresh and returns a new Path. For example, square gives M0
     * 0H100V100H0Z, which is the whole box, so clipping to it keeps the full icon.
     */
    fun parse(name: String): Path = PathParser.createPathFromPathData(shapes.getValue(name))
}
