/*
 * A mutable int box whose field anyone holding the reference may change.
 */
package holders;

/**
 * Holds how many of BlockBitmapFactory's bitmaps may be picked.
 */
public final class CountHolder {

    public int count;

}
