package com.jallevia.launcher;

public class Workspace {
    /** Set when hiding the status bar turns the swipe gestures on. */
    public static boolean mSwipeGestureOn;
}
