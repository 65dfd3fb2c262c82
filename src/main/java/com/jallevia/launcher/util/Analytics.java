package com.jallevia.launcher.util;

/**
 * Stand-in for the analytics service, which is not rebuilt here: each event is only logged.
 */
public class Analytics {
    public static void event(String action, String label) {
        Slog.logdebug("analytics", action + " " + label);
    }
}
