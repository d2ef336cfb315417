/*
 * A mutable box for an int array; any holder may replace the array.
 */
package holders;

/**
 * Holds the confetti colors that winning_page1 hands to BlockBitmapFactory.
 */
public final class IntArrayHolder {

    public int[] values;

}
