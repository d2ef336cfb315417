/*
 * Static arithmetic shared by the game: a view's width or height scaled by a fraction, and a y
 * coordinate shifted above or below a point. The private constructor leaves only the static calls.
 */
package com.jalteren.blockpuzzle;

import android.view.View;

/**
 * The game's shared arithmetic for view positions and point offsets.
 */
public final class ViewMath {

    private ViewMath() {
    }

    // The view's width scaled by numerator / denominator, in whole pixels.
    public static int scaledWidth(View view, int numerator, int denominator) {
        // Multiplies before the integer division, so a 100 px view at 1/3 gives 33, not 0.
        return view.getWidth() * numerator / denominator;
    }

    // The view's height scaled by numerator / denominator.
    public static float scaledHeight(View view, int numerator, int denominator) {
        return view.getHeight() * numerator / (float) denominator;
    }

    // A point distance above y, moved by dy and offset.
    public static float above(float y, float distance, float dy, float offset) {
        return y - distance + dy + offset;
    }

    // A point distance below y, moved by dy and offset.
    public static float below(float y, float distance, float dy, float offset) {
        return y + distance + dy + offset;
    }
}
