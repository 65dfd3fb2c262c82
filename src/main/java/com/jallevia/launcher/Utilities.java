package com.jallevia.launcher;

public class Utilities {
    /** False here: hiding apps opens ChoseAppsActivity rather than the in-place dialog. */
    public static final boolean IS_IOS_LAUNCHER = false;
}
