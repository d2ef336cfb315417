package app.listeners;

/**
 * Points are mutable, so changing a Point shared by several cells moves all of them.
 */
public final class Point {

    public Point(float x, float y) {
        
        this.x = x;
        this.y = y;
    }

    public float x;

    public float y;

}
