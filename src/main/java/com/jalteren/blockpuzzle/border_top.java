/*
 * A plain view that fills its whole bounds with one paint. The paint starts in the default bar
 * colour and is exposed so theme code can swap it.
 */
package com.jalteren.blockpuzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coloured bar at the top of a screen. The themes recolor its paint.
 */
public final class border_top extends View {

    private final Paint paint = new Paint();

    public border_top(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(getResources().getColor(R.color.border_top_color));
    }

    public final Paint getPaint() {
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Covers the full measured size, so the bar's height comes from the layout alone.
        canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
    }
}
