package androidx.activity.result;

import android.view.View;

/**
 * The game's shared arithmetic for view positions and point offsets.
 */
public final class a_2 {

    private a_2() {
    }

    // The view's width scaled by a / b, in whole pixels.
    public static int n(View view, int a, int b) {
        return view.getWidth() * a / b;
    }

    // The view's height scaled by a / b.
    public static float e(View view, int a, int b) {
        return view.getHeight() * a / (float) b;
    }

    public static float m(float a, float b, float c, float d) {
        return a - b + c + d;
    }

    public static float d(float a, float b, float c, float d) {
        return a + b + c + d;
    }
}
