package app.listeners;

/**
 * A board square with row, column, start and end points, and flags; a new cell starts settled.
 */
public final class Cell {
    
    public int column;

    public Point end;

    public boolean highlighted;

    public Point start;

    public int row;

    public boolean filled;

    public boolean settled;

    public Cell(Point start, Point end) {
        
        this.start = start;

        this.end = end;

        this.settled = true;
    }
}
