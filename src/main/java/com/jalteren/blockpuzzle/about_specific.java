/*
 * A menu label view that draws centred text sized from its own height. Its paint is exposed so a
 * theme can recolour it before the next draw.
 */
package com.jalteren.blockpuzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The word About on the menu, drawn with a paint that the themes recolor; a click opens About.
 */
public final class about_specific extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public about_specific(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(getResources().getColor(R.color.border_top_color));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final Paint getPaint() {
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setTextSize(getHeight() / 2.0F);
        // The baseline sits at 65% of the height, so an 80 px view gets 40 px text with its
        // baseline at y 52.
        canvas.drawText("About", getWidth() / 2.0F, getHeight() * 0.65F, paint);
    }
}
