package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import holders.CountHolder;
import holders.IntArrayHolder;

/**
 * Builds a circle, a square and a triangle bitmap for each color, then returns one at random.
 */
public final class BlockBitmapFactory implements ConfettoGenerator {

    public final CountHolder options;

    public final IntArrayHolder colors;

    private final Paint blockPaint = new Paint();

    public BlockBitmapFactory(IntArrayHolder colors, CountHolder options) {
        this.colors = colors;
        this.options = options;
    }

    @Override
    public Confetto generateConfetto(Random random) {

        Intrinsics.checkNotNullParameter(random, "random");

        // An empty color array leaves the list empty, so the pick below throws.
        int[] colorValues = colors.values;

        // Every bitmap is 10x10 pixels, and all drawing coordinates below derive from this size.
        int size = 10;

        ArrayList<Bitmap> bitmaps = new ArrayList<>();

        // Each color yields a circle, a square and a triangle bitmap
        for (int color : colorValues) {
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circle);
            // The same blockPaint is recolored for every shape, so it ends up holding the last
            // color drawn.
            blockPaint.setColor(color);
            canvas.drawCircle(size / 2F, size / 2F, size / 2F, blockPaint);

            bitmaps.add(circle);



            Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(square);
            blockPaint.setColor(color);

            Path path = new Path();
            path.moveTo(0f, 0f);  // Top left
            path.lineTo(size, 0f);  // Top right
            path.lineTo(size, size);  // Bottom right
            path.lineTo(0f, size);  // Bottom left
            path.close();  // Close path

            canvas.drawPath(path, blockPaint);

            bitmaps.add(square);


            Bitmap triangle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(triangle);
            blockPaint.setColor(color);


            // Skew the triangle by an angle of 15 degrees
            float skewAngle = (float) Math.toRadians(15);  // 15-degree skew
            // tan(15°) ≈ 0.268, so skew ≈ 2.68 px, which puts the corners at (10, 2.68) and (2.68,
            // 10).
            float skew = (float) Math.tan(skewAngle) * size;  // Calculate how much to skew

            path = new Path();
            path.moveTo(0f, 0f);  // Top-left (top side starts at the top-left)
            path.lineTo(size, skew);  // Slightly skew the top-right corner lower
            path.lineTo(skew, size);  // Bottom edge, shifted right by the skew
            path.close();

            // Draw the triangle on the canvas
            canvas.drawPath(path, blockPaint);


            bitmaps.add(triangle);

        }
        // The list holds three bitmaps per color in circle, square, triangle order, so index i is
        // color i/3 and shape i%3. options.count must be positive and at most 3 × colors.length.
        Bitmap chosen = bitmaps.get(random.nextInt(options.count));

        return new BitmapConfetto(chosen);
    }
}
