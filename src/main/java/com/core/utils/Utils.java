/*
 * Stateless static helpers. One scales dp to whole pixels for the current display; the other sets
 * the night mode for the whole app.
 */
package com.core.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Small helpers the screens share: dp to pixels, and the light or dark theme.
 */
public class Utils {

    public static int convertDpToPixel(int dp, Context context) {
        // Rounds to the nearest pixel. At density 2.75, 10 dp gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Applies the dark or the light theme to the whole app at once. */
    public static void setupTheme(boolean darkMode) {
        AppCompatDelegate.setDefaultNightMode(darkMode
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
