/*
 * Draws the three-slot shape tray of a grid game and turns a drag from a slot into filled cells on
 * a separate board view. Each shape id from 1 to 43 has a drawing routine (drawShape or a
 * drawShapeNN helper) and a matching point builder (addShapePoints or an addShapeNNPoints helper)
 * that adds one cell-centre point per covered cell to the shared newMidPoints set. highlightCells
 * and noShapeFits test those points against the board's cells. A touch-down on a slot makes it the
 * only active slot, a move translates that slot's matrix and re-highlights, and a release fills
 * highlighted cells or snaps the shape back; toShow1 to toShow3 record which slots still hold a
 * shape. setActivity must run first, because nearly every path reaches the board through
 * getActivity.
 */
package com.jalteren.blockpuzzle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import app.listeners.BottomRowAnimationListener;
import app.listeners.BottomRowAnimatorListener;
import app.listeners.Cell;
import app.listeners.Point;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class bottom_row extends View {
    /**
     * Not one of the handled shape ids: drawShape and addShapePoints take their empty default
     * branch for 0, so such a slot draws nothing and yields no points, and noShapeFits counts an
     * empty point set as fitting because 0 equals its size.
     */
    public static final int EMPTY_SLOT = 0;
    /**
     * Tray cell size in pixels. onDraw sets it to 0.88 of the board cell size, e.g. 44 for a board
     * cell of 50. It is the spacing of the points every builder produces and the scan step of
     * noShapeFits, and it stays 0 until the first onDraw.
     */
    public float cellSizePixels;
    /**
     * Must be set through setActivity before the first draw or touch, because getActivity throws
     * while it is null.
     */
    public MainActivity activity;
    // Which tray slot is currently picked up
    public boolean slot1Active;
    public boolean slot2Active;
    public boolean slot3Active;
    // Whether a tray slot still holds a shape
    public boolean toShow1;
    public boolean toShow2;
    public boolean toShow3;
    /**
     * Offset added to or taken from the rectangle edges of each drawn cell. onDraw writes 5 for
     * the slot being dragged and 0 for the others just before that slot's drawShape call, so each
     * shape routine reads the value meant for the slot it is drawing.
     */
    public float strokeInset;
    /**
     * Set by showGameOver; while it is true, the next touch-down opens winning_page1 instead of
     * picking up a shape.
     */
    public boolean gameOver;
    /**
     * Draw size for slot 1. onDraw resets it to half of cellSizePixels while the slot is idle, and
     * pick-up doubles it, so a lifted shape is drawn at the same spacing as its points: 22 becomes
     * 44 for a tray cell of 44.
     */
    public float cellSizePixel;
    /**
     * Draw size for slot 2, handled like cellSizePixel.
     */
    public float cellSizePixel1;
    /**
     * Draw size for slot 3, handled like cellSizePixel.
     */
    public float cellSizePixel2;
    /**
     * Touch-down position; the move handler measures the drag translation as the current finger
     * position minus this point.
     */
    public PointF start;
    /**
     * Also holds the touch-down position; the move handler passes it on to addSelectedPoints as
     * midX and midY.
     */
    public PointF mid;
    public float oldDist;
    /**
     * Transform concatenated before slot 1 is drawn. During a drag it is savedMatrix followed by
     * the finger translation, and a release sets it back to savedMatrix.
     */
    public Matrix pmatrix;
    /**
     * Transform for slot 2, handled like pmatrix.
     */
    public Matrix pmatrix1;
    /**
     * Transform for slot 3, handled like pmatrix.
     */
    public Matrix pmatrix2;
    /**
     * Copy of the active slot's transform taken at pick-up. Each move rebuilds the slot matrix
     * from it, and a release copies it back into the matrices.
     */
    public Matrix savedMatrix;
    /**
     * Shape id shown in slot 1; drawShape and addShapePoints handle ids 1 to 43. The constructor
     * starts the three slots with ids 1, 2 and 3.
     */
    public int shape1;
    public int shape2;
    public int shape3;
    /**
     * 43 is the three-by-three block, the highest id drawShape and addShapePoints handle.
     */
    public int defaultShape;
    /**
     * Scratch set of candidate cell-centre points. The builders only add to it, so each caller
     * clears it before the next candidate; the LinkedHashSet installed by the constructor keeps
     * the points in insertion order.
     */
    public Set<Point> newMidPoints;
    /**
     * Fill paint for shape cells; showGameOver changes its colour to the grey resource colour in
     * place.
     */
    public Paint paint;
    /**
     * Outline paint, drawn over each cell after its fill.
     */
    public Paint borderPaint;
    public Paint textPaint;
    public boolean first;

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws before anything is set. The
     * constructor only prepares paints, matrices and the default ids. The toShow flags start
     * false, so the first onDraw finds every slot empty and starts the animator sequence rather
     * than drawing shapes.
     */
    public bottom_row(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Allocated once here and updated in place by onTouchEvent; setStart and setMid can
        // replace them.
        this.start = new PointF();
        this.mid = new PointF();
        this.oldDist = 1.0F;
        // All four transforms start as identity, so the slots begin at their resting place and
        // savedMatrix holds no translation.
        this.pmatrix = new Matrix();
        this.pmatrix1 = new Matrix();
        this.pmatrix2 = new Matrix();
        this.savedMatrix = new Matrix();
        // Default ids for slots 1 to 3; they are only drawn once something sets the matching
        // toShow flags.
        this.shape1 = 1;
        this.shape2 = 2;
        this.shape3 = 3;
        this.defaultShape = 43;
        this.newMidPoints = new LinkedHashSet<>();

        // Load standard paint colors and styles
        Paint fillPaint = new Paint();
        // FILL_AND_STROKE fills each cell rectangle and strokes its edge in the same colour.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(Color.parseColor("#01579b"));
        this.paint = fillPaint;

        Paint strokePaint = new Paint();
        // Outline-only style used for the cell borders.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#000000"));
        this.borderPaint = strokePaint;

        Paint labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.parseColor("#dc082e"));
        this.textPaint = labelPaint;
        this.first = true;
    }

    /**
     * Marks the board cells under newMidPoints, but only when every point lands inside a free cell
     * (filled false). It never clears earlier highlights; the move handler clears them before
     * calling this. With an empty point set the count check is 0 == 0, and there is nothing to
     * mark.
     */
    public final void highlightCells() {
        // Candidates are gathered separately so that no cell is marked until the whole point set
        // has been checked.
        ArrayList<Cell> matched = new ArrayList<>();
        // Counts matching cells, not points. With non-overlapping board cells a point matches at
        // most one cell, so the count equals the set size only when each point landed on a free
        // cell.
        int matchCount = 0;
        for (Point point : this.newMidPoints) {
            // The board's cell list is looked up again for each point. A null list leaves that
            // point unmatched, so the count falls short and nothing is marked, unless the set is
            // empty.
            List<Cell> cells = ((BoardView) this.getActivity().findCachedView(R.id.BoardView1)).getCells();
            if (cells == null) {
                continue;
            }
            // Hit detection: point inside cell bounds and cell not yet filled
            for (Cell cell : cells) {
                // Strict comparisons: a point lying exactly on a cell edge matches no cell, so a
                // point on the edge shared by two cells cannot count twice.
                if (point.x > cell.start.x && point.x < cell.end.x
                        && point.y > cell.start.y && point.y < cell.end.y
                        && !cell.filled) {
                    matched.add(cell);
                    matchCount++;
                }
            }
        }

        // Only highlight if all shape points overlap free cells
        if (matchCount == this.newMidPoints.size()) {
            for (Cell cell : matched) {
                // Only sets the flag; the release handler turns highlighted cells into filled ones
                // and clears the flag.
                cell.highlighted = true;
            }
        }
    }

    // Returns false as soon as one shown shape fits somewhere on the board, true when none fits.
    public final boolean noShapeFits() {
        // Nine tray cells, the span scanned in both directions, e.g. 396 pixels for a tray cell of
        // 44.
        float gridSpan = 9 * cellSizePixels;
        // First x offset for slot 1: one cell past ViewMath.scaledWidth(this, -3, 16).
        float leftStartX = ViewMath.scaledWidth(this, -3, 16) + cellSizePixels;
        float boardY = ViewMath.scaledHeight(this, -3, 8);
        float cell = cellSizePixels;
        // The y scan starts 4.5 cells below boardY less half a cell, e.g. boardY + 176 for a cell
        // of 44, and moves upward from there.
        float startY = 4.5F * cell + boardY - cell / 2;

        // Slots are tried in order 1, 2, 3, and the first position where a shown shape fits ends
        // the search with false.
        if (toShow1) {
            // The point builders choose the slot's resting x from the slot flags, so the flags are
            // saved here, forced to name only this slot, and restored on both exits.
            boolean savedSlot1 = slot1Active;
            boolean savedSlot2 = slot2Active;
            boolean savedSlot3 = slot3Active;
            // Only slot 1 flagged, so the builders use ViewMath.scaledWidth(this, 3, 16) as the
            // resting x.
            slot1Active = true;
            slot2Active = false;
            slot3Active = false;
            // Both the step and the span are cut to whole pixels, so with a cell of 44.7 the scan
            // moves by 44 pixels at a time. The bound mixes integer width arithmetic with the
            // truncated span.
            for (float x = leftStartX; x < getWidth() * 3 / 16 + (int) gridSpan - cellSizePixels; x += (float) (int) cellSizePixels) {
                // y counts down from startY while it stays above startY minus the nine-cell span,
                // giving one candidate row per step.
                for (float y = startY; y > -(int) gridSpan + startY; y -= (float) (int) cellSizePixels) {
                    // The candidate position is passed as dx and dy: the builder adds it to the
                    // slot's resting cell centres, just as the drag code adds the finger
                    // translation. midX and midY are given as zero.
                    addShapePoints(x, y, 0.0F, 0.0F, shape1);
                    // Same hit test as highlightCells, but counting only: no cell is marked here.
                    int matchCount = 0;
                    for (Point point : this.newMidPoints) {
                        List<Cell> cells = ((BoardView) this.getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell boardCell : cells) {
                                if (point.x > boardCell.start.x && point.x < boardCell.end.x
                                        && point.y > boardCell.start.y && point.y < boardCell.end.y
                                        && !boardCell.filled) {
                                    matchCount++;
                                }
                            }
                        }
                    }
                    // Fit found: the scratch set is cleared first so no trial points are left for
                    // the next drag, then the flags are restored before reporting false.
                    if (matchCount == this.newMidPoints.size()) {
                        this.newMidPoints.clear();
                        slot1Active = savedSlot1;
                        slot2Active = savedSlot2;
                        slot3Active = savedSlot3;
                        return false;
                    }
                    // Cleared after each failed candidate because the builders only add; otherwise
                    // points from earlier positions would pile up and the count would stop
                    // matching.
                    this.newMidPoints.clear();
                }
            }
            // No position fit this shape; the flags go back before the next slot is tried.
            slot1Active = savedSlot1;
            slot2Active = savedSlot2;
            slot3Active = savedSlot3;
        }

        // Slot 2 runs the same scan with the middle slot active.
        if (toShow2) {
            boolean savedSlot1 = slot1Active;
            boolean savedSlot2 = slot2Active;
            boolean savedSlot3 = slot3Active;
            // Only slot 2 flagged, so the builders use getWidth() / 2 as the resting x.
            slot1Active = false;
            slot2Active = true;
            slot3Active = false;
            // For a width of 1000 and a cell of 44, x runs from -456 up to below 852 in 44-pixel
            // steps: -500 + 44 to 500 + 396 - 44.
            for (float x = -getWidth() / 2 + cellSizePixels; x < getWidth() / 2 + (int) gridSpan - cellSizePixels; x += (float) (int) cellSizePixels) {
                for (float y = startY; y > -(int) gridSpan + startY; y -= (float) (int) cellSizePixels) {
                    // Slot 2's shape id is tried at each candidate position.
                    addShapePoints(x, y, 0.0F, 0.0F, shape2);
                    int matchCount = 0;
                    for (Point point : this.newMidPoints) {
                        List<Cell> cells = ((BoardView) this.getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell boardCell : cells) {
                                if (point.x > boardCell.start.x && point.x < boardCell.end.x
                                        && point.y > boardCell.start.y && point.y < boardCell.end.y
                                        && !boardCell.filled) {
                                    matchCount++;
                                }
                            }
                        }
                    }
                    // Fit for slot 2: the same cleanup as for slot 1 before returning false.
                    if (matchCount == this.newMidPoints.size()) {
                        this.newMidPoints.clear();
                        slot1Active = savedSlot1;
                        slot2Active = savedSlot2;
                        slot3Active = savedSlot3;
                        return false;
                    }
                    // Emptied before the next candidate, as in the slot 1 scan.
                    this.newMidPoints.clear();
                }
            }
            slot1Active = savedSlot1;
            slot2Active = savedSlot2;
            slot3Active = savedSlot3;
        }

        // Slot 3 repeats the scan with the right slot active.
        if (toShow3) {
            boolean savedSlot1 = slot1Active;
            boolean savedSlot2 = slot2Active;
            boolean savedSlot3 = slot3Active;
            // Only slot 3 flagged, so the builders use ViewMath.scaledWidth(this, 13, 16) as the
            // resting x.
            slot1Active = false;
            slot2Active = false;
            slot3Active = true;
            // x starts one cell past ViewMath.scaledWidth(this, -13, 16); the upper bound uses
            // getWidth() * 13 / 16 in integer arithmetic, e.g. 812 for a width of 1000.
            for (float x = ViewMath.scaledWidth(this, -13, 16) + cellSizePixels; x < getWidth() * 13 / 16 + (int) gridSpan - cellSizePixels; x += (float) (int) cellSizePixels) {
                for (float y = startY; y > -(int) gridSpan + startY; y -= (float) (int) cellSizePixels) {
                    // Slot 3's shape id is tried at each candidate position.
                    addShapePoints(x, y, 0.0F, 0.0F, shape3);
                    int matchCount = 0;
                    for (Point point : this.newMidPoints) {
                        List<Cell> cells = ((BoardView) this.getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell boardCell : cells) {
                                if (point.x > boardCell.start.x && point.x < boardCell.end.x
                                        && point.y > boardCell.start.y && point.y < boardCell.end.y
                                        && !boardCell.filled) {
                                    matchCount++;
                                }
                            }
                        }
                    }
                    // Fit for slot 3: scratch set cleared and flags restored before returning
                    // false.
                    if (matchCount == this.newMidPoints.size()) {
                        this.newMidPoints.clear();
                        slot1Active = savedSlot1;
                        slot2Active = savedSlot2;
                        slot3Active = savedSlot3;
                        return false;
                    }
                    // Emptied before the next candidate.
                    this.newMidPoints.clear();
                }
            }
            slot1Active = savedSlot1;
            slot2Active = savedSlot2;
            slot3Active = savedSlot3;
        }
        // Reached when no shown slot found a position, and also when no slot is shown at all.
        return true;
    }

    // Draws the tray shape with the given id centred at centerX on the tray row.
    public final void drawShape(Canvas canvas, int shape, float centerX, float cellSize) {
        // Each cell is drawn twice: filled with paint, then outlined with borderPaint, so the
        // outline sits on top. The centre x is truncated to a whole pixel. Shapes 1 to 17 and 19
        // take the row centre from ViewMath.scaledHeight(this, 7, 8), while 18 and 20 to 43
        // receive getHeight() * 7 / 8 computed with integer division. The cell layout for each id
        // must match addShapePoints for the same id.
        switch (shape) {
            // Four cells in two offset columns meeting at cx: the left column holds the middle and
            // upper cells, the right column the middle and lower cells. addShapePoints case 1
            // builds the four matching points.
            case 1: {
                // The slot centre is cut to a whole pixel before any edge is derived, e.g. 187.5
                // becomes 187.
                float cx = (int) centerX;
                float xMinus1 = cx - cellSize;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float half = cellSize / 2;
                float yMinusHalf = cy - half;
                float yPlusHalf = cy + half;
                // Left middle cell: x from cx - cellSize to cx, y half a cell either side of the
                // row centre.
                canvas.drawRect(xMinus1 + strokeInset, yMinusHalf + strokeInset, cx - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, paint);
                float xPlus1 = cellSize + cx;
                canvas.drawRect(cx + strokeInset, yPlusHalf - strokeInset, xPlus1 - strokeInset, yMinusHalf + strokeInset, paint);
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, paint);
                // Outline pass: the same four rectangles again with borderPaint, after all fills.
                canvas.drawRect(xMinus1 + strokeInset, yMinusHalf + strokeInset, cx - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, yPlusHalf - strokeInset, xPlus1 - strokeInset, yMinusHalf + strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, borderPaint);
                break;
            }
            // Five cells in an L: a row of three with its right end extended two cells upward. The
            // row is lowered by half of cellSizePixels, not of the draw size, and cut to a whole
            // pixel, e.g. rowY 900 and a tray cell of 44 give cy 922.
            case 2: {
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = (int) (cellSizePixels / 2 + rowY);
                float yPlusHalf = cy + half;
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                float yMinusHalf = cy - half;
                canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf - strokeInset, xMinus3Half + strokeInset, yMinusHalf + strokeInset, paint);
                float xPlusHalf = half + cx;
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf - strokeInset, xPlusHalf - strokeInset, yMinusHalf + strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xPlus3Half - strokeInset, yMinusHalf - strokeInset, xPlusHalf + strokeInset, yMinus3Half + strokeInset, paint);
                float yMinus5Half = cy - 5 * cellSize / 2;
                canvas.drawRect(xPlusHalf + strokeInset, yMinus3Half - strokeInset, xPlus3Half - strokeInset, yMinus5Half + strokeInset, paint);
                canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf - strokeInset, xMinus3Half + strokeInset, yMinusHalf + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf - strokeInset, xPlusHalf - strokeInset, yMinusHalf + strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlus3Half - strokeInset, yMinusHalf - strokeInset, xPlusHalf + strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinus3Half - strokeInset, xPlus3Half - strokeInset, yMinus5Half + strokeInset, borderPaint);
                break;
            }
            // Five cells: a top row of three from -1.5 to +1.5 cells, with its right end extended
            // two cells downward.
            case 3: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, paint);
                float xPlusHalf = cx + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, paint);
                float yPlusHalf = half + cy;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(xPlus3Half - strokeInset, yPlusHalf + strokeInset, xPlusHalf + strokeInset, yPlus3Half - strokeInset, paint);
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlus3Half - strokeInset, yPlusHalf + strokeInset, xPlusHalf + strokeInset, yPlus3Half - strokeInset, borderPaint);
                break;
            }
            // Vertical pair on the centre column: one cell above the row centre and one below,
            // meeting at cy.
            case 4: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinus1 = cy - cellSize;
                float xPlusHalf = cx + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 + strokeInset, xPlusHalf - strokeInset, cy - strokeInset, paint);
                float yPlus1 = cellSize + cy;
                canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 + strokeInset, xPlusHalf - strokeInset, cy - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
                break;
            }
            // One cell centred on the slot centre and row centre.
            case 5: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                break;
            }
            // Vertical line of three centred on the row.
            case 6: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = half + cy;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
                break;
            }
            // Vertical line of four, two cells above and two below the row centre, so the middle
            // cells meet at cy.
            case 7: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinus1 = cy - cellSize;
                float xPlusHalf = cx + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 + strokeInset, xPlusHalf - strokeInset, cy - strokeInset, paint);
                float yPlus1 = cy + cellSize;
                canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
                float twoCells = 2 * cellSize;
                float yMinus2 = cy - twoCells;
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 - strokeInset, xPlusHalf - strokeInset, yMinus2 + strokeInset, paint);
                float yPlus2 = twoCells + cy;
                canvas.drawRect(xMinusHalf + strokeInset, yPlus1 + strokeInset, xPlusHalf - strokeInset, yPlus2 - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 + strokeInset, xPlusHalf - strokeInset, cy - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinus1 - strokeInset, xPlusHalf - strokeInset, yMinus2 + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlus1 + strokeInset, xPlusHalf - strokeInset, yPlus2 - strokeInset, borderPaint);
                break;
            }
            // Vertical line of five centred on the row.
            case 8: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
                float yPlus3Half = threeHalf + cy;
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
                float fiveHalf = 5 * cellSize / 2;
                float yMinus5Half = cy - fiveHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yMinus3Half - strokeInset, xPlusHalf - strokeInset, yMinus5Half + strokeInset, paint);
                float yPlus5Half = cy + fiveHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yPlus3Half + strokeInset, xPlusHalf - strokeInset, yPlus5Half - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinus3Half - strokeInset, xPlusHalf - strokeInset, yMinus5Half + strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlus3Half + strokeInset, xPlusHalf - strokeInset, yPlus5Half - strokeInset, borderPaint);
                break;
            }
            // Horizontal pair meeting at cx.
            case 9: {
                float cx = (int) centerX;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float half = cellSize / 2;
                float yMinusHalf = cy - half;
                float xMinus1 = cx - cellSize;
                float yPlusHalf = cy + half;
                canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
                float xPlus1 = cellSize + cx;
                canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
                canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
                break;
            }
            // Horizontal line of three centred on cx.
            case 10: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                break;
            }
            // Horizontal line of four, two cells each side of cx.
            case 11: {
                float cx = (int) centerX;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float half = cellSize / 2;
                float yMinusHalf = cy - half;
                float xMinus1 = cx - cellSize;
                float yPlusHalf = cy + half;
                canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
                float xPlus1 = cx + cellSize;
                canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
                float twoCells = 2 * cellSize;
                float xPlus2 = cx + twoCells;
                canvas.drawRect(xPlus1 + strokeInset, yMinusHalf + strokeInset, xPlus2 - strokeInset, yPlusHalf - strokeInset, paint);
                float xMinus2 = cx - twoCells;
                canvas.drawRect(xMinus1 - strokeInset, yMinusHalf + strokeInset, xMinus2 + strokeInset, yPlusHalf - strokeInset, paint);
                canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlus1 + strokeInset, yMinusHalf + strokeInset, xPlus2 - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinus1 - strokeInset, yMinusHalf + strokeInset, xMinus2 + strokeInset, yPlusHalf - strokeInset, borderPaint);
                break;
            }
            // Horizontal line of five centred on cx.
            case 12: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, paint);
                float xPlus3Half = threeHalf + cx;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
                float fiveHalf = 5 * cellSize / 2;
                float xPlus5Half = cx + fiveHalf;
                canvas.drawRect(xPlus3Half + strokeInset, yMinusHalf + strokeInset, xPlus5Half - strokeInset, yPlusHalf - strokeInset, paint);
                float xMinus5Half = cx - fiveHalf;
                canvas.drawRect(xMinus3Half - strokeInset, yMinusHalf + strokeInset, xMinus5Half + strokeInset, yPlusHalf - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlus3Half + strokeInset, yMinusHalf + strokeInset, xPlus5Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinus3Half - strokeInset, yMinusHalf + strokeInset, xMinus5Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
                break;
            }
            // Plus sign: the centre cell with one neighbour on each side, five cells.
            case 13: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
                break;
            }
            // Diagonal of three: the centre cell and its upper-left and lower-right neighbours.
            case 14: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, borderPaint);
                break;
            }
            // Diagonal pair touching at the corner (cx, cy): the cell up-left of that corner and
            // the cell down-right of it.
            case 15: {
                float cx = (int) centerX;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float xMinus1 = cx - cellSize;
                float yMinus1 = cy - cellSize;
                canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, paint);
                float xPlus1 = cx + cellSize;
                float yPlus1 = cellSize + cy;
                canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, paint);
                canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, borderPaint);
                break;
            }
            // The opposite diagonal pair: down-left and up-right of the corner (cx, cy).
            case 16: {
                float cx = (int) centerX;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float xMinus1 = cx - cellSize;
                float yPlus1 = cy + cellSize;
                canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, paint);
                float xPlus1 = cx + cellSize;
                float yMinus1 = cy - cellSize;
                canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, paint);
                canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, borderPaint);
                break;
            }
            // Diagonal of three: the centre cell and its lower-left and upper-right neighbours.
            case 17: {
                float cx = (int) centerX;
                float half = cellSize / 2;
                float xMinusHalf = cx - half;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float yMinusHalf = cy - half;
                float xPlusHalf = cx + half;
                float yPlusHalf = cy + half;
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
                float threeHalf = 3 * cellSize / 2;
                float xMinus3Half = cx - threeHalf;
                float yPlus3Half = cy + threeHalf;
                canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, paint);
                float xPlus3Half = cx + threeHalf;
                float yMinus3Half = cy - threeHalf;
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, paint);
                canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
                canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, borderPaint);
                canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
                break;
            }
            // From here the work moves to helper methods that take the centre as integers; a
            // height of 1003 gives a row centre of 877.
            case 18:
                drawShape18(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            // Three cells around the corner (cx, cy): the two above it, left and right, plus the
            // one below the upper-right cell.
            case 19: {
                float cx = (int) centerX;
                float cy = ViewMath.scaledHeight(this, 7, 8);
                float xPlus1 = cx + cellSize;
                float yMinus1 = cy - cellSize;
                canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, paint);
                float yPlus1 = cy + cellSize;
                canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, paint);
                float xMinus1 = cx - cellSize;
                canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, paint);
                canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, borderPaint);
                canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, borderPaint);
                canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, borderPaint);
                break;
            }
            case 20:
                drawShape20(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 21:
                drawShape21(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 22:
                drawShape22(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 23:
                drawShape23(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 24:
                drawShape24(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 25:
                drawShape25(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 26:
                drawShape26(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 27:
                drawShape27(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 28:
                drawShape28(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 29:
                drawShape29(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 30:
                drawShape30(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 31:
                drawShape31(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 32:
                drawShape32(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 33:
                drawShape33(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 34:
                drawShape34(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 35:
                drawShape35(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 36:
                drawShape36(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 37:
                drawShape37(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 38:
                drawShape38(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 39:
                drawShape39(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 40:
                drawShape40(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 41:
                drawShape41(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 42:
                drawShape42(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            case 43:
                drawShape43(canvas, (int) centerX, cellSize, getHeight() * 7 / 8);
                break;
            // Ids outside 1 to 43 draw nothing.
            default:
                break;
        }
    }

    /**
     * Recomputes the cell sizes from the board on every pass. It then either draws the three slots
     * or, when all three are empty, starts the refill sequence. activity and the board view must
     * already be available.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A slot's draw size is refreshed only while that slot is not being dragged, so the
        // doubled size set at pick-up survives redraws during the drag; cellSizePixels gets the
        // same value from whichever branch runs.
        if (!slot1Active) {
            // A board cell of 50 gives cellSizePixels 44 and a tray draw size of 22.
            cellSizePixel = (cellSizePixels = (float) (((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCellSizePixels() * 0.88)) / 2;
        }
        if (!slot2Active) {
            cellSizePixel1 = (cellSizePixels = (float) (((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCellSizePixels() * 0.88)) / 2;
        }
        if (!slot3Active) {
            cellSizePixel2 = (cellSizePixels = (float) (((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCellSizePixels() * 0.88)) / 2;
        }
        int width = getWidth();
        int height = getHeight();
        if (!toShow1 && !toShow2 && !toShow3) {
            // All slots used up: play a short sequence, the listener refills the tray
            ArrayList<Animator> animators = new ArrayList<>();
            AnimatorSet set = new AnimatorSet();
            // Five steps of 30 ms each, 150 ms in total. Each animator holds one constant value,
            // halving from half the draw size down to zero: 11, 5.5, 2.75, 1.375 and 0 for a draw
            // size of 22.
            for (int step = 0; step < 5; step++) {
                ValueAnimator animator = new ValueAnimator();
                animator.setDuration(30L);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setEvaluator(new FloatEvaluator());
                if (step == 0) {
                    animator.setFloatValues(cellSizePixel / 2, cellSizePixel / 2);
                } else if (step == 1) {
                    animator.setFloatValues(cellSizePixel / 4, cellSizePixel / 4);
                } else if (step == 2) {
                    animator.setFloatValues(cellSizePixel / 8, cellSizePixel / 8);
                } else if (step == 3) {
                    animator.setFloatValues(cellSizePixel / 16, cellSizePixel / 16);
                } else {
                    animator.setFloatValues(0.0F, 0.0F);
                }
                // Each step gets its own update listener, built with this view and that animator.
                animator.addUpdateListener(new BottomRowAnimatorListener(this, animator));
                animators.add(animator);
            }
            // playSequentially runs the five steps one after another; the set listener is attached
            // before start so it receives the set's callbacks from the beginning.
            set.playSequentially(animators);
            set.addListener(new BottomRowAnimationListener(this));
            // A draw with every slot empty builds and starts a new sequence each time it runs.
            set.start();
        } else {
            // Each slot is drawn inside its own save and restore, so one slot's matrix translation
            // does not carry over to the next slot.
            canvas.save();
            canvas.concat(pmatrix);
            if (toShow1) {
                if (slot1Active) {
                    // 5 pixels on the dragged shape, 0 in the tray; strokeInset is a shared field,
                    // so it is set again before each slot's drawShape call.
                    strokeInset = 5.0F;
                } else {
                    strokeInset = 0.0F;
                }
                // Slot centres sit at 3/16, 1/2 and 13/16 of the width, e.g. 187.5, 500 and 812.5
                // for a width of 1000, which drawShape cuts to 187, 500 and 812.
                drawShape(canvas, shape1, width * 3 / 16.0F, cellSizePixel);
            } else {
                // Empty slot: the nested save with an identity matrix makes this rectangle cover
                // the whole view in view coordinates, ignoring the slot's own transform.
                Paint clearPaint = new Paint();
                clearPaint.setColor(Color.TRANSPARENT);
                Matrix identity = new Matrix();
                canvas.save();
                canvas.setMatrix(identity);
                canvas.drawRect(0.0F, 0.0F, width, height, clearPaint);
                canvas.restore();
            }
            // Pairs with the save made before concat(pmatrix).
            canvas.restore();
            canvas.save();
            canvas.concat(pmatrix1);
            if (toShow2) {
                if (slot2Active) {
                    strokeInset = 5.0F;
                } else {
                    strokeInset = 0.0F;
                }
                // Middle slot, drawn with its own draw size cellSizePixel1.
                drawShape(canvas, shape2, width / 2.0F, cellSizePixel1);
            } else {
                Paint clearPaint = new Paint();
                clearPaint.setColor(Color.TRANSPARENT);
                Matrix identity = new Matrix();
                canvas.save();
                canvas.setMatrix(identity);
                canvas.drawRect(0.0F, 0.0F, width, height, clearPaint);
                canvas.restore();
            }
            canvas.restore();
            canvas.save();
            canvas.concat(pmatrix2);
            if (toShow3) {
                if (slot3Active) {
                    strokeInset = 5.0F;
                } else {
                    strokeInset = 0.0F;
                }
                // Right slot, drawn with cellSizePixel2.
                drawShape(canvas, shape3, width * 13 / 16.0F, cellSizePixel2);
            } else {
                Paint clearPaint = new Paint();
                clearPaint.setColor(Color.TRANSPARENT);
                Matrix identity = new Matrix();
                canvas.save();
                canvas.setMatrix(identity);
                canvas.drawRect(0.0F, 0.0F, width, height, clearPaint);
                canvas.restore();
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Masks off the pointer index. Any action other than down, up and move falls through
        // without changing anything.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // The branches nest as not-down, then not-up, then move; touch-down is handled in the
        // final else branch.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Dragging the picked-up shape
                    if (slot1Active && toShow1) {
                        // Rebuilding from savedMatrix on each move makes the translation absolute
                        // from the touch-down point, so successive moves do not add up.
                        pmatrix.set(savedMatrix);
                        pmatrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                        // Requests a redraw so onDraw shows the shape under the finger.
                        invalidate();
                        // Clears every highlight first, because highlightCells only sets flags and
                        // never clears them.
                        List<Cell> cells = ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell cell : cells) {
                                if (cell.highlighted) {
                                    cell.highlighted = false;
                                }
                            }
                        }
                        // Points are built only while the finger is within 5.5 tray cells of half
                        // the height: height 1000 and cell 44 give 500 ± 242, so y from 258 to
                        // 742. Outside that band the shape still moves but no cell lights up.
                        if (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2)) {
                            return true;
                        }
                    } else if (slot2Active && toShow2) {
                        // Slot 2 drag: the same steps using pmatrix1.
                        pmatrix1.set(savedMatrix);
                        pmatrix1.postTranslate(event.getX() - start.x, event.getY() - start.y);
                        invalidate();
                        List<Cell> cells = ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell cell : cells) {
                                if (cell.highlighted) {
                                    cell.highlighted = false;
                                }
                            }
                        }
                        if (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2)) {
                            return true;
                        }
                    } else {
                        // Reached when neither slot 1 nor slot 2 is being dragged; without a slot
                        // 3 drag the move is ignored.
                        if (!slot3Active || !toShow3) {
                            return true;
                        }
                        // Slot 3 drag: the same steps using pmatrix2.
                        pmatrix2.set(savedMatrix);
                        pmatrix2.postTranslate(event.getX() - start.x, event.getY() - start.y);
                        invalidate();
                        List<Cell> cells = ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCells();
                        if (cells != null) {
                            for (Cell cell : cells) {
                                if (cell.highlighted) {
                                    cell.highlighted = false;
                                }
                            }
                        }
                        if (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2)) {
                            return true;
                        }
                    }
                    // The same finger translation that moved the drawn shape moves its points, so
                    // the highlight follows the drawing.
                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;
                    addSelectedPoints(dx, dy, mid.x, mid.y);
                    // After highlighting, the board view is invalidated so it redraws with the new
                    // flags, and the point set is then emptied so the next move or a later
                    // noShapeFits starts from nothing.
                    highlightCells();
                    ((BoardView) getActivity().findCachedView(R.id.BoardView1)).invalidate();
                    newMidPoints.clear();
                }
            } else {
                // Releasing: fill highlighted cells or snap the shape back to the tray
                List<Cell> cells;
                // Records whether at least one highlighted cell was turned into a filled one.
                boolean placed;
                // Only a release that ends a drag of a shown shape can place it; a null cell list
                // counts as not placed.
                if ((slot1Active && toShow1 || slot2Active && toShow2 || slot3Active && toShow3)
                        && (cells = ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getCells()) != null) {
                    placed = false;
                    // Every highlighted cell becomes filled and adds one to the score, so placing
                    // the plus shape (id 13) on five free cells raises the score by 5.
                    for (Cell cell : cells) {
                        if (cell.highlighted) {
                            // A filled cell is skipped by both highlightCells and noShapeFits from
                            // then on.
                            cell.filled = true;
                            BoardView board = (BoardView) getActivity().findCachedView(R.id.BoardView1);
                            board.setScore(board.getScore() + 1);
                            cell.highlighted = false;
                            placed = true;
                        }
                    }
                } else {
                    placed = false;
                }
                // One place sound per placed shape, however many cells it covered.
                if (placed) {
                    getActivity().getPlacePlayer().start();
                }
                // Placed: the slot is emptied. Not placed: the shape snaps back by restoring its
                // press-time matrix and the drop sound plays. Either way the slot stops being
                // active.
                if (slot1Active && toShow1) {
                    if (placed) {
                        toShow1 = false;
                    } else {
                        pmatrix.set(savedMatrix);
                        getActivity().getDropPlayer().start();
                    }
                    slot1Active = false;
                } else if (slot2Active && toShow2) {
                    if (placed) {
                        toShow2 = false;
                    } else {
                        pmatrix1.set(savedMatrix);
                        getActivity().getDropPlayer().start();
                    }
                    slot2Active = false;
                } else if (slot3Active && toShow3) {
                    if (placed) {
                        toShow3 = false;
                    } else {
                        pmatrix2.set(savedMatrix);
                        getActivity().getDropPlayer().start();
                    }
                    slot3Active = false;
                }
                // Runs whenever at least one slot is empty, which includes every successful
                // placement: all three matrices are set to savedMatrix, the matrix copied at the
                // latest pick-up.
                if (!toShow1 || !toShow2 || !toShow3) {
                    pmatrix.set(savedMatrix);
                    pmatrix1.set(savedMatrix);
                    pmatrix2.set(savedMatrix);
                }
                // Redraws this view and the board together so the filled cells and the emptied or
                // restored slot appear in the same frame.
                invalidate();
                ((BoardView) getActivity().findCachedView(R.id.BoardView1)).invalidate();
            }
        } else {
            // After showGameOver, a touch-down anywhere leaves for the winning page and closes
            // this activity.
            if (gameOver) {
                Intent intent = new Intent(getActivity(), winning_page1.class);
                getActivity().startActivity(intent);
                // overridePendingTransition is called straight after startActivity so it picks the
                // animations for this switch.
                getActivity().overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);
                getActivity().finish();
                return true;
            }
            // Touches above the board act as menu buttons
            if (event.getY() < getHeight() / 2 - 7 * cellSizePixels / 2) {
                // The menu strip ends 3.5 cells above half the height, e.g. at y 346 for height
                // 1000 and cellSizePixels 44. Its right half opens the skins menu; its left half
                // plays knockPlayer and starts New_Game.
                if (event.getX() > getWidth() / 2) {
                    getActivity().showSkinsMenu();
                    return true;
                }
                // knockPlayer must be set before a menu tap, or the tap throws.
                getActivity().getKnockPlayer().start();
                Intent intent = new Intent(getActivity(), New_Game.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);
                getActivity().finish();
                return true;
            }
            // The touch-down point becomes the origin of the drag translation used by the move
            // handler.
            start.set(event.getX(), event.getY());
            mid.x = event.getX();
            mid.y = event.getY();
            // Pick up the tray shape under the finger
            selection:
            {
                // Slot 1 region: left of three quarters of a cell past ViewMath.scaledWidth(this,
                // 3, 16). The enclosing labelled block lets a successful pick-up break out, so
                // later slots are not checked as well.
                if (event.getX() < cellSizePixels * 3 / 4 + ViewMath.scaledWidth(this, 3, 16) && toShow1) {
                    // Pick-up needs y outside the 5.5-cell band around half the height; for height
                    // 1000 and cell 44 that means y above 742, since y below 346 has already gone
                    // to the menu.
                    if (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2)) {
                        // The place sound also plays on pick-up.
                        getActivity().getPlacePlayer().start();
                        // Copies the slot's current matrix so moves and a failed drop have a base
                        // to return to.
                        savedMatrix.set(pmatrix);
                        // Makes slot 1 the only active slot.
                        slot1Active = true;
                        slot2Active = false;
                        slot3Active = false;
                        // Doubles the draw size so the lifted shape is drawn at full tray-cell
                        // spacing, matching its points; onDraw leaves it doubled until the slot
                        // stops being active.
                        cellSizePixel *= 2;
                        break selection;
                    }
                }
                // Slot 2 region: between three quarters of a cell past ViewMath.scaledWidth(this,
                // 3, 16) and three quarters of a cell before ViewMath.scaledWidth(this, 13, 16).
                if (event.getX() > cellSizePixels * 3 / 4 + ViewMath.scaledWidth(this, 3, 16) && toShow2 && event.getX() < ViewMath.scaledWidth(this, 13, 16) - 3 * cellSizePixels / 4) {
                    if (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2)) {
                        getActivity().getPlacePlayer().start();
                        savedMatrix.set(pmatrix1);
                        slot1Active = false;
                        slot2Active = true;
                        slot3Active = false;
                        cellSizePixel1 *= 2;
                        break selection;
                    }
                }
                // Slot 3 has no x test, so it takes any tap in the allowed y range not claimed
                // above, including one in the left or middle region whose slot is empty.
                if (toShow3 && (!(event.getY() <= cellSizePixels * 11 / 2 + getHeight() / 2) || !(event.getY() >= getHeight() / 2 - 11 * cellSizePixels / 2))) {
                    getActivity().getPlacePlayer().start();
                    savedMatrix.set(pmatrix2);
                    slot1Active = false;
                    slot2Active = false;
                    slot3Active = true;
                    cellSizePixel2 *= 2;
                }
            }
            // The redraw shows the lifted shape at its doubled size with the 5-pixel inset.
            invalidate();
        }
        // Each event is reported as consumed, so this view keeps receiving the rest of the gesture
        // after the down event.
        return true;
    }

    // Collects the cell-centre points a shape would cover, offset by (dx, dy).
    public final void addShapePoints(float dx, float dy, float midX, float midY, int shape) {
        // Each point is the slot's resting cell centre plus (dx, dy), moved vertically into board
        // coordinates. Ids outside 1 to 43 add nothing.
        switch (shape) {
            case 1: {
                // Resting x of the active slot: each later ternary overrides the earlier ones, so
                // slot 3 wins over slot 2 over slot 1, and with no slot active x is 0.
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float cell = cellSizePixels;
                float cx = slotX;
                float half = cell / 2;
                // Column centres half a cell either side of cx, matching the drawn columns that
                // meet at cx.
                float leftX = cx - half + dx;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float shiftedY = rowY + dy;
                // Half a board cell, since cellSizePixels is 0.88 of it: a tray cell of 44 gives
                // 25.
                float pointOffset = (float) (cell / 0.88) / 2;
                // Left middle cell: 4.5 cells plus the shifted row y, minus
                // ViewMath.scaledHeight(this, 3, 8), less half a board cell.
                newMidPoints.add(new Point(leftX, cellSizePixels * 4.5F + (shiftedY - ViewMath.scaledHeight(this, 3, 8)) - pointOffset));
                // Left upper cell, one cell higher.
                newMidPoints.add(new Point(leftX, cellSizePixels * 4.5F + (rowY - cell + dy - ViewMath.scaledHeight(this, 3, 8)) - pointOffset));
                float rightX = cx + half + dx;
                newMidPoints.add(new Point(rightX, cellSizePixels * 4.5F + (shiftedY - ViewMath.scaledHeight(this, 3, 8)) - pointOffset));
                // Right lower cell, one cell lower than the right middle one.
                newMidPoints.add(new Point(rightX, cellSizePixels * 4.5F + (rowY + cell + dy - ViewMath.scaledHeight(this, 3, 8)) - pointOffset));
                break;
            }
            // Five points for the L drawn in drawShape case 2.
            case 2: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                // Half a cell below the tray row, the same lowering drawShape applies to this
                // shape.
                float centerY = cell / 2 + rowY;
                // The vertical offset shared by the remaining shapes: 4.5 cells, plus
                // ViewMath.scaledHeight(this, -3, 8), minus half a board cell. With a board cell
                // of 50 that is 198 + ViewMath.scaledHeight(this, -3, 8) - 25.
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float baseY = centerY + dy + offsetY;
                // Bottom row of three at x offsets -1, 0 and +1 cells.
                newMidPoints.add(new Point(cx - cell + dx, baseY));
                newMidPoints.add(new Point(cx + dx, baseY));
                float rightX = cx + cell + dx;
                newMidPoints.add(new Point(rightX, baseY));
                // The right column climbs by ViewMath.above with a one-cell step, then by a direct
                // two-cell subtraction for the top cell.
                float aboveY = ViewMath.above(centerY, cell, dy, offsetY);
                newMidPoints.add(new Point(rightX, aboveY));
                newMidPoints.add(new Point(rightX, centerY - 2 * cell + dy + offsetY));
                break;
            }
            // Five points for drawShape case 3: a top row of three, then the right column going
            // down.
            case 3: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                // Top row y from ViewMath.above with a one-cell step.
                float aboveY = ViewMath.above(rowY, cell, dy, offsetY);
                newMidPoints.add(new Point(cx - cell + dx, aboveY));
                newMidPoints.add(new Point(cx + dx, aboveY));
                float rightX = cx + cell + dx;
                newMidPoints.add(new Point(rightX, aboveY));
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(rightX, baseY));
                // baseY + cell is one cell below the row, the bottom of the right column.
                newMidPoints.add(new Point(rightX, baseY + cell));
                break;
            }
            // Two points on the centre column from ViewMath.above and ViewMath.below with a
            // half-cell step, matching the two drawn cells that meet at the row centre.
            case 4: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float x = slotX + dx;
                float half = cell / 2;
                newMidPoints.add(new Point(x, ViewMath.above(rowY, half, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(rowY, half, dy, offsetY)));
                break;
            }
            // One point for the single cell.
            case 5: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cellSizePixels / 0.88) / 2;
                // Row centre plus the drag plus the shared vertical offset.
                newMidPoints.add(new Point(slotX + dx, rowY + dy + offsetY));
                break;
            }
            // Three points: the row centre and one-cell steps above and below it.
            case 6: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float x = slotX + dx;
                newMidPoints.add(new Point(x, rowY + dy + offsetY));
                newMidPoints.add(new Point(x, ViewMath.above(rowY, cell, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(rowY, cell, dy, offsetY)));
                break;
            }
            // Four points with half-cell and one-and-a-half-cell steps, for the four drawn cells
            // that meet at the row centre.
            case 7: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float x = slotX + dx;
                float half = cell / 2;
                newMidPoints.add(new Point(x, ViewMath.above(rowY, half, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(half, rowY, dy, offsetY)));
                float threeHalf = 3 * cell / 2;
                newMidPoints.add(new Point(x, ViewMath.below(rowY, threeHalf, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.above(rowY, threeHalf, dy, offsetY)));
                break;
            }
            // Five points at 0, ±1 and ±2 cell steps on the centre column.
            case 8: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float x = slotX + dx;
                newMidPoints.add(new Point(x, rowY + dy + offsetY));
                newMidPoints.add(new Point(x, ViewMath.above(rowY, cell, dy, offsetY)));
                float twoCells = 2 * cell;
                newMidPoints.add(new Point(x, ViewMath.above(rowY, twoCells, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(cell, rowY, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(rowY, twoCells, dy, offsetY)));
                break;
            }
            // Two points on the row, half a cell either side of cx.
            case 9: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float half = cell / 2;
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(cx - half + dx, baseY));
                newMidPoints.add(new Point(cx + half + dx, baseY));
                break;
            }
            // Three points on the row at x offsets 0 and ±1 cell.
            case 10: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(cx + dx, baseY));
                newMidPoints.add(new Point(cx - cell + dx, baseY));
                newMidPoints.add(new Point(cx + cell + dx, baseY));
                break;
            }
            // Four points on the row at x offsets ±0.5 and ±1.5 cells.
            case 11: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float half = cell / 2;
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(cx - half + dx, baseY));
                newMidPoints.add(new Point(half + cx + dx, baseY));
                float threeHalf = 3 * cell / 2;
                newMidPoints.add(new Point(cx - threeHalf + dx, baseY));
                newMidPoints.add(new Point(cx + threeHalf + dx, baseY));
                break;
            }
            // Five points on the row at x offsets 0, ±1 and ±2 cells.
            case 12: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(cx + dx, baseY));
                newMidPoints.add(new Point(cx - cell + dx, baseY));
                newMidPoints.add(new Point(cx + cell + dx, baseY));
                float twoCells = 2 * cell;
                newMidPoints.add(new Point(cx - twoCells + dx, baseY));
                newMidPoints.add(new Point(cx + twoCells + dx, baseY));
                break;
            }
            // Five points for the plus sign: the row of three, then the centre column above and
            // below.
            case 13: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float x = cx + dx;
                float baseY = rowY + dy + offsetY;
                newMidPoints.add(new Point(x, baseY));
                newMidPoints.add(new Point(cx - cell + dx, baseY));
                newMidPoints.add(new Point(cx + cell + dx, baseY));
                newMidPoints.add(new Point(x, ViewMath.above(rowY, cell, dy, offsetY)));
                newMidPoints.add(new Point(x, ViewMath.below(rowY, cell, dy, offsetY)));
                break;
            }
            // Three diagonal points: the centre, one cell left on the above step, and one cell
            // right on the below step.
            case 14: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                newMidPoints.add(new Point(cx + dx, rowY + dy + offsetY));
                newMidPoints.add(new Point(cx - cell + dx, ViewMath.above(rowY, cell, dy, offsetY)));
                newMidPoints.add(new Point(cx + cell + dx, ViewMath.below(rowY, cell, dy, offsetY)));
                break;
            }
            // Two points half a cell either side of cx: right on the below step and left on the
            // above step, for the drawn down-right and up-left cells.
            case 15: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float half = cell / 2;
                newMidPoints.add(new Point(cx + half + dx, ViewMath.below(rowY, half, dy, offsetY)));
                newMidPoints.add(new Point(cx - half + dx, ViewMath.above(rowY, half, dy, offsetY)));
                break;
            }
            // The opposite diagonal: left on the below step, right on the above step.
            case 16: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float half = cell / 2;
                newMidPoints.add(new Point(cx - half + dx, ViewMath.below(rowY, half, dy, offsetY)));
                newMidPoints.add(new Point(cx + half + dx, ViewMath.above(rowY, half, dy, offsetY)));
                break;
            }
            // Centre, lower-left and upper-right, as drawn for case 17.
            case 17: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                newMidPoints.add(new Point(cx + dx, rowY + dy + offsetY));
                newMidPoints.add(new Point(cx - cell + dx, ViewMath.below(rowY, cell, dy, offsetY)));
                newMidPoints.add(new Point(cx + cell + dx, ViewMath.above(rowY, cell, dy, offsetY)));
                break;
            }
            // Four points: a top row of three at x -1, 0, +1 cells on the half-cell above step,
            // and one below the right end.
            case 18: {
                int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
                int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
                int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
                float rowY = ViewMath.scaledHeight(this, 7, 8);
                float cell = cellSizePixels;
                float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
                float cx = slotX;
                float half = cell / 2;
                float aboveY = ViewMath.above(rowY, half, dy, offsetY);
                newMidPoints.add(new Point(cx + dx, aboveY));
                newMidPoints.add(new Point(cx - cell + dx, aboveY));
                float rightX = cx + cell + dx;
                newMidPoints.add(new Point(rightX, aboveY));
                newMidPoints.add(new Point(rightX, ViewMath.below(rowY, half, dy, offsetY)));
                break;
            }
            // Ids 19 to 43 are built by separate methods that take only dx and dy.
            case 19:
                addShape19Points(dx, dy);
                break;
            case 20:
                addShape20Points(dx, dy);
                break;
            case 21:
                addShape21Points(dx, dy);
                break;
            case 22:
                addShape22Points(dx, dy);
                break;
            case 23:
                addShape23Points(dx, dy);
                break;
            case 24:
                addShape24Points(dx, dy);
                break;
            case 25:
                addShape25Points(dx, dy);
                break;
            case 26:
                addShape26Points(dx, dy);
                break;
            case 27:
                addShape27Points(dx, dy);
                break;
            case 28:
                addShape28Points(dx, dy);
                break;
            case 29:
                addShape29Points(dx, dy);
                break;
            case 30:
                addShape30Points(dx, dy);
                break;
            case 31:
                addShape31Points(dx, dy);
                break;
            case 32:
                addShape32Points(dx, dy);
                break;
            case 33:
                addShape33Points(dx, dy);
                break;
            case 34:
                addShape34Points(dx, dy);
                break;
            case 35:
                addShape35Points(dx, dy);
                break;
            case 36:
                addShape36Points(dx, dy);
                break;
            case 37:
                addShape37Points(dx, dy);
                break;
            case 38:
                addShape38Points(dx, dy);
                break;
            case 39:
                addShape39Points(dx, dy);
                break;
            case 40:
                addShape40Points(dx, dy);
                break;
            case 41:
                addShape41Points(dx, dy);
                break;
            case 42:
                addShape42Points(dx, dy);
                break;
            case 43:
                addShape43Points(dx, dy);
                break;
            // Other ids add no points, which highlightCells and noShapeFits then count as a
            // zero-size match.
            default:
                break;
        }
    }

    /**
     * Builds points for the shape of whichever slot is active, checking slot 1, then 2, then 3;
     * with none active it adds nothing.
     */
    public final void addSelectedPoints(float dx, float dy, float midX, float midY) {
        int shape;
        if (slot1Active) {
            shape = this.shape1;
        } else if (slot2Active) {
            shape = shape2;
        } else {
            if (!slot3Active) {
                return;
            }
            shape = shape3;
        }
        addShapePoints(dx, dy, midX, midY, shape);
    }

    /**
     * Shape 18: a top row of three cells above cy, x from -1.5 to +1.5 cells, and a fourth cell
     * below its right end. The integer centre comes from drawShape, and addShapePoints case 18
     * builds the matching four points.
     */
    public final void drawShape18(Canvas canvas, int centerX, float cellSize, int centerY) {
        // A null canvas makes this throw before anything is drawn.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float xPlusHalf = cx + half;
        float yMinus1 = cy - cellSize;
        // Top middle cell: x half a cell either side of cx, y from cy - cellSize to cy.
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, paint);
        // The lower cell spans from cy down one cell, under the top row's right end.
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, borderPaint);
    }

    /**
     * Shape 20: a top row of three above cy with a cell below its left end; addShape20Points
     * builds the matching points.
     */
    public final void drawShape20(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, paint);
        float yPlus1 = cy + cellSize;
        // Lower-left cell: x from -1.5 to -0.5 cells, y from cy to one cell below.
        canvas.drawRect(xMinus3Half + strokeInset, cy + strokeInset, xMinusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float xPlusHalf = half + cx;
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yMinus1 + strokeInset, xPlus3Half - strokeInset, cy - strokeInset, paint);
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xMinus3Half + strokeInset, cy + strokeInset, xMinusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinus1 + strokeInset, xPlus3Half - strokeInset, cy - strokeInset, borderPaint);
    }

    /**
     * Shape 21: two cells above cy, left and right of cx, plus the one below-left; matches
     * addShape21Points.
     */
    public final void drawShape21(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float xMinus1 = cx - cellSize;
        float yMinus1 = cy - cellSize;
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, paint);
        float yPlus1 = cy + cellSize;
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, paint);
        float xPlus1 = cellSize + cx;
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 22: a column of three centred on (cx, cy) whose top cell continues two cells to the
     * right, five cells in all.
     */
    public final void drawShape22(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float xPlusHalf = cx + half;
        float yPlusHalf = cy + half;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus3Half = threeHalf + cx;
        canvas.drawRect(xPlusHalf + strokeInset, yMinus3Half + strokeInset, xPlus3Half - strokeInset, yMinusHalf - strokeInset, paint);
        // Far right cell edge, 2.5 cells right of cx.
        float xPlus5Half = cx + 5 * cellSize / 2;
        canvas.drawRect(xPlus3Half + strokeInset, yMinusHalf - strokeInset, xPlus5Half - strokeInset, yMinus3Half + strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinus3Half + strokeInset, xPlus3Half - strokeInset, yMinusHalf - strokeInset, borderPaint);
        canvas.drawRect(xPlus3Half + strokeInset, yMinusHalf - strokeInset, xPlus5Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
    }

    /**
     * Shape 23: a bottom row of three below cy with a cell above its right end; matches
     * addShape23Points.
     */
    public final void drawShape23(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, paint);
        float xPlusHalf = half + cx;
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 24: two cells below cy either side of cx and one above-right; matches
     * addShape24Points.
     */
    public final void drawShape24(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float xMinus1 = cx - cellSize;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, paint);
        float xPlus1 = cx + cellSize;
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 25: a bottom row of three below cy with a cell above its left end; matches
     * addShape25Points.
     */
    public final void drawShape25(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        float cy = centerY;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xMinus3Half + strokeInset, cy + strokeInset, xMinusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float xPlusHalf = half + cx;
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(xMinus3Half + strokeInset, cy + strokeInset, xMinusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 26: the left column has cells above and below cy, plus one below-right; matches
     * addShape26Points.
     */
    public final void drawShape26(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float xMinus1 = cx - cellSize;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, paint);
        float xPlus1 = cellSize + cx;
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, borderPaint);
    }

    /**
     * Shape 27: a column of three centred on (cx, cy) whose bottom cell continues two cells to the
     * right; matches addShape27Points.
     */
    public final void drawShape27(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float xPlusHalf = cx + half;
        float yPlusHalf = cy + half;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus3Half = threeHalf + cx;
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, paint);
        float xPlus5Half = cx + 5 * cellSize / 2;
        canvas.drawRect(xPlus3Half + strokeInset, yPlusHalf + strokeInset, xPlus5Half - strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xPlus3Half + strokeInset, yPlusHalf + strokeInset, xPlus5Half - strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Shape 28: a column of three between x -1 and 0 cells, plus a cell right of its top; matches
     * addShape28Points.
     */
    public final void drawShape28(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float half = cellSize / 2;
        float yMinusHalf = cy - half;
        float xMinus1 = cx - cellSize;
        float yPlusHalf = cy + half;
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus1 = cx + cellSize;
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, paint);
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, borderPaint);
    }

    /**
     * Shape 29: a T, with a top row of three and a stem of two running down the centre column;
     * matches addShape29Points.
     */
    public final void drawShape29(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float xPlusHalf = cx + half;
        float threeHalf = 3 * cellSize / 2;
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, paint);
        float yPlusHalf = half + cy;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Shape 30: a left column of three plus a cell right of its bottom; matches addShape30Points.
     */
    public final void drawShape30(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float half = cellSize / 2;
        float yMinusHalf = cy - half;
        float xMinus1 = cx - cellSize;
        float yPlusHalf = cy + half;
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus1 = cx + cellSize;
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Shape 31: a right column of three between x 0 and +1 cell, plus a cell left of its bottom;
     * matches addShape31Points.
     */
    public final void drawShape31(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float half = cellSize / 2;
        float yMinusHalf = cy - half;
        float xPlus1 = cx + cellSize;
        float yPlusHalf = cy + half;
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, paint);
        float xMinus1 = cx - cellSize;
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Shape 32: a horizontal Z, with the upper pair at left and centre and the lower pair at
     * centre and right; matches addShape32Points.
     */
    public final void drawShape32(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float xPlusHalf = cx + half;
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
    }

    /**
     * Shape 33: a centre column of three whose bottom cell has a neighbour on each side, an
     * upside-down T; matches addShape33Points.
     */
    public final void drawShape33(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float xPlusHalf = cx + half;
        float yPlusHalf = cy + half;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, paint);
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, yPlus3Half - strokeInset, xMinus3Half + strokeInset, yPlusHalf + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yPlus3Half - strokeInset, xPlus3Half - strokeInset, yPlusHalf + strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yPlusHalf + strokeInset, xPlusHalf - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf - strokeInset, xPlusHalf - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yPlus3Half - strokeInset, xMinus3Half + strokeInset, yPlusHalf + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlus3Half - strokeInset, xPlus3Half - strokeInset, yPlusHalf + strokeInset, borderPaint);
    }

    /**
     * Shape 34: a left column of three with a cell right of its middle; matches addShape34Points.
     */
    public final void drawShape34(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float half = cellSize / 2;
        float yMinusHalf = cy - half;
        float xMinus1 = cx - cellSize;
        float yPlusHalf = cy + half;
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, paint);
        float xPlus1 = cx + cellSize;
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yPlusHalf + strokeInset, xMinus1 + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yMinusHalf - strokeInset, xMinus1 + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
    }

    /**
     * Shape 35: a right column of three with a cell left of its middle; matches addShape35Points.
     */
    public final void drawShape35(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float half = cellSize / 2;
        float yMinusHalf = cy - half;
        float xPlus1 = cx + cellSize;
        float yPlusHalf = cy + half;
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, paint);
        float xMinus1 = cx - cellSize;
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, paint);
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yPlusHalf + strokeInset, xPlus1 - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, yMinusHalf + strokeInset, xMinus1 + strokeInset, yPlusHalf - strokeInset, borderPaint);
    }

    /**
     * Shape 36: a top row of three above cy with one cell under its middle; matches
     * addShape36Points.
     */
    public final void drawShape36(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float xPlusHalf = cx + half;
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, paint);
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy - strokeInset, xMinus3Half + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
    }

    /**
     * Shape 37: a bottom row of three below cy with one cell above its middle; matches
     * addShape37Points.
     */
    public final void drawShape37(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float xPlusHalf = cx + half;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy + strokeInset, xPlus3Half - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 38: a left column of three between x -1.5 and -0.5 cells whose middle continues two
     * cells right; matches addShape38Points.
     */
    public final void drawShape38(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        float yPlusHalf = cy + half;
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, paint);
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, paint);
        float xPlusHalf = half + cx;
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
    }

    /**
     * Shape 39: a right column of three between x +0.5 and +1.5 cells whose middle continues two
     * cells left; matches addShape39Points.
     */
    public final void drawShape39(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xPlusHalf = cx + half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float threeHalf = 3 * cellSize / 2;
        float xPlus3Half = cx + threeHalf;
        float yPlusHalf = cy + half;
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, paint);
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, paint);
        float xMinusHalf = cx - half;
        canvas.drawRect(xPlusHalf - strokeInset, yMinusHalf + strokeInset, xMinusHalf + strokeInset, yPlusHalf - strokeInset, paint);
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, paint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf + strokeInset, xPlus3Half - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf - strokeInset, yMinusHalf + strokeInset, xMinusHalf + strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf + strokeInset, xMinus3Half + strokeInset, yPlusHalf - strokeInset, borderPaint);
    }

    /**
     * Shape 40: a vertical S, with the left column holding the middle and lower cells and the
     * right column the middle and upper cells; matches addShape40Points.
     */
    public final void drawShape40(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float xMinus1 = cx - cellSize;
        float cy = centerY;
        float half = cellSize / 2;
        float yPlusHalf = cy + half;
        float yMinusHalf = cy - half;
        canvas.drawRect(xMinus1 + strokeInset, yPlusHalf - strokeInset, cx - strokeInset, yMinusHalf + strokeInset, paint);
        float xPlus1 = cx + cellSize;
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, paint);
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xMinus1 + strokeInset, yPlusHalf + strokeInset, cx - strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xMinus1 + strokeInset, yPlusHalf - strokeInset, cx - strokeInset, yMinusHalf + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf + strokeInset, xPlus1 - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, yMinusHalf - strokeInset, xPlus1 - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinus1 + strokeInset, yPlusHalf + strokeInset, cx - strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Shape 41: a horizontal S, with the lower pair at left and centre and the upper pair at
     * centre and right; matches addShape41Points.
     */
    public final void drawShape41(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float xPlusHalf = cx + half;
        float yPlus1 = cy + cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, paint);
        float yMinus1 = cy - cellSize;
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, cy + strokeInset, xPlusHalf - strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, cy + strokeInset, xMinus3Half + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf + strokeInset, cy - strokeInset, xPlusHalf - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, cy - strokeInset, xPlus3Half - strokeInset, yMinus1 + strokeInset, borderPaint);
    }

    /**
     * Shape 42: a two-by-two square whose four cells meet at (cx, cy); matches addShape42Points.
     */
    public final void drawShape42(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float cy = centerY;
        float xMinus1 = cx - cellSize;
        float yMinus1 = cy - cellSize;
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, paint);
        float yPlus1 = cy + cellSize;
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, paint);
        float xPlus1 = cellSize + cx;
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, paint);
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, paint);
        canvas.drawRect(cx - strokeInset, cy - strokeInset, xMinus1 + strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(cx - strokeInset, cy + strokeInset, xMinus1 + strokeInset, yPlus1 - strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy - strokeInset, xPlus1 - strokeInset, yMinus1 + strokeInset, borderPaint);
        canvas.drawRect(cx + strokeInset, cy + strokeInset, xPlus1 - strokeInset, yPlus1 - strokeInset, borderPaint);
    }

    /**
     * Shape 43: a three-by-three square centred on (cx, cy); all nine cells are filled first and
     * outlined afterwards.
     */
    public final void drawShape43(Canvas canvas, int centerX, float cellSize, int centerY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = centerX;
        float half = cellSize / 2;
        float xMinusHalf = cx - half;
        float cy = centerY;
        float yMinusHalf = cy - half;
        float xPlusHalf = cx + half;
        float yPlusHalf = cy + half;
        // Centre cell; the eight rectangles that follow are its side and corner neighbours.
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, paint);
        float threeHalf = 3 * cellSize / 2;
        float xMinus3Half = cx - threeHalf;
        canvas.drawRect(xMinus3Half + strokeInset, yPlusHalf - strokeInset, xMinusHalf - strokeInset, yMinusHalf + strokeInset, paint);
        float xPlus3Half = cx + threeHalf;
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf - strokeInset, xPlus3Half - strokeInset, yMinusHalf + strokeInset, paint);
        float yMinus3Half = cy - threeHalf;
        canvas.drawRect(xPlusHalf - strokeInset, yMinusHalf - strokeInset, xMinusHalf + strokeInset, yMinus3Half + strokeInset, paint);
        float yPlus3Half = cy + threeHalf;
        canvas.drawRect(xPlusHalf - strokeInset, yPlusHalf + strokeInset, xMinusHalf + strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, paint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, paint);
        canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, paint);
        canvas.drawRect(xMinusHalf + strokeInset, yMinusHalf + strokeInset, xPlusHalf - strokeInset, yPlusHalf - strokeInset, borderPaint);
        canvas.drawRect(xMinus3Half + strokeInset, yPlusHalf - strokeInset, xMinusHalf - strokeInset, yMinusHalf + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf - strokeInset, xPlus3Half - strokeInset, yMinusHalf + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf - strokeInset, yMinusHalf - strokeInset, xMinusHalf + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf - strokeInset, yPlusHalf + strokeInset, xMinusHalf + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yMinusHalf - strokeInset, xMinus3Half + strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yMinusHalf - strokeInset, xPlus3Half - strokeInset, yMinus3Half + strokeInset, borderPaint);
        canvas.drawRect(xMinusHalf - strokeInset, yPlusHalf + strokeInset, xMinus3Half + strokeInset, yPlus3Half - strokeInset, borderPaint);
        canvas.drawRect(xPlusHalf + strokeInset, yPlusHalf + strokeInset, xPlus3Half - strokeInset, yPlus3Half - strokeInset, borderPaint);
    }

    /**
     * Three points for drawShape 19: upper-left and upper-right on the half-cell above step, and
     * one below the right.
     */
    public final void addShape19Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        // The slot x selection and this vertical offset repeat those in addShapePoints; a change
        // to either has to be made in every builder, or points drift from the drawn cells for some
        // shapes.
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(cx - half + dx, aboveY));
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, aboveY));
        newMidPoints.add(new Point(rightX, ViewMath.below(rowY, half, dy, offsetY)));
    }

    /**
     * Four points for drawShape 20: three along the top on the half-cell above step, plus the
     * lower neighbour of the left end.
     */
    public final void addShape20Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float leftX = cx - cell + dx;
        float half = cell / 2;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(leftX, aboveY));
        newMidPoints.add(new Point(cx + dx, aboveY));
        newMidPoints.add(new Point(cx + cell + dx, aboveY));
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, half, dy, offsetY)));
    }

    /**
     * Three points for drawShape 21: the left column above and below, plus the upper-right cell.
     */
    public final void addShape21Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(leftX, aboveY));
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, half, dy, offsetY)));
        newMidPoints.add(new Point(cx + half + dx, aboveY));
    }

    /**
     * Five points, one per cell of drawShape22: three on the centre x, and aboveY extended right
     * by one and two cells.
     */
    public final void addShape22Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        newMidPoints.add(new Point(x, rowY + dy + offsetY));
        newMidPoints.add(new Point(x, ViewMath.below(rowY, cell, dy, offsetY)));
        float aboveY = ViewMath.above(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(x, aboveY));
        newMidPoints.add(new Point(cx + cell + dx, aboveY));
        newMidPoints.add(new Point(2 * cell + cx + dx, aboveY));
    }

    /**
     * Four points for drawShape 23: a bottom row of three on the half-cell below step, plus one
     * above the right end.
     */
    public final void addShape23Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(cx + dx, belowY));
        newMidPoints.add(new Point(cx - cell + dx, belowY));
        float rightX = cx + cell + dx;
        newMidPoints.add(new Point(rightX, belowY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, half, dy, offsetY)));
    }

    /**
     * Three points for drawShape 24: the bottom pair, plus the upper-right cell.
     */
    public final void addShape24Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(cx - half + dx, belowY));
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, belowY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, half, dy, offsetY)));
    }

    /**
     * Four points for drawShape 25: the upper-left cell, then the bottom row of three.
     */
    public final void addShape25Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float leftX = cx - cell + dx;
        float half = cell / 2;
        newMidPoints.add(new Point(leftX, ViewMath.above(rowY, half, dy, offsetY)));
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(cx + dx, belowY));
        newMidPoints.add(new Point(leftX, belowY));
        newMidPoints.add(new Point(cx + cell + dx, belowY));
    }

    /**
     * Three points for drawShape 26: the left column above and below, plus the lower-right cell.
     */
    public final void addShape26Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        newMidPoints.add(new Point(leftX, ViewMath.above(rowY, half, dy, offsetY)));
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(cx + half + dx, belowY));
        newMidPoints.add(new Point(leftX, belowY));
    }

    /**
     * Five points for drawShape 27: the centre column of three, then two more right of its bottom
     * on the one-cell below step.
     */
    public final void addShape27Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        newMidPoints.add(new Point(x, rowY + dy + offsetY));
        newMidPoints.add(new Point(x, ViewMath.above(rowY, cell, dy, offsetY)));
        float belowY = ViewMath.below(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(cx + cell + dx, belowY));
        newMidPoints.add(new Point(2 * cell + cx + dx, belowY));
    }

    /**
     * Four points for drawShape 28: the left column, half a cell left of cx, at three heights,
     * plus the upper-right cell.
     */
    public final void addShape28Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(leftX, rowY + dy + offsetY));
        float aboveY = ViewMath.above(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(leftX, aboveY));
        newMidPoints.add(new Point(cx + half + dx, aboveY));
    }

    /**
     * Five points for the T of drawShape 29: the top row of three, then the centre column at the
     * row and one step below.
     */
    public final void addShape29Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float aboveY = ViewMath.above(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(cx - cell + dx, aboveY));
        float x = cx + dx;
        newMidPoints.add(new Point(x, aboveY));
        newMidPoints.add(new Point(cx + cell + dx, aboveY));
        newMidPoints.add(new Point(x, rowY + dy + offsetY));
        newMidPoints.add(new Point(x, ViewMath.below(rowY, cell, dy, offsetY)));
    }

    /**
     * Four points for drawShape 30: the left column at three heights plus the lower-right cell.
     */
    public final void addShape30Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        newMidPoints.add(new Point(leftX, rowY + dy + offsetY));
        float belowY = ViewMath.below(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(leftX, belowY));
        newMidPoints.add(new Point(leftX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(cx + half + dx, belowY));
    }

    /**
     * Four points for drawShape 31: the right column at three heights plus the lower-left cell.
     */
    public final void addShape31Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, rowY + dy + offsetY));
        float belowY = ViewMath.below(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(rightX, belowY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(cx - half + dx, belowY));
    }

    /**
     * Four points for the Z of drawShape 32: centre above and below, right below, left above.
     */
    public final void addShape32Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        float half = cell / 2;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, aboveY));
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(cx + cell + dx, belowY));
        newMidPoints.add(new Point(cx - cell + dx, aboveY));
    }

    /**
     * Five points for drawShape 33: the bottom row of three, then up the centre column.
     */
    public final void addShape33Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float belowY = ViewMath.below(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(cx - cell + dx, belowY));
        float x = cx + dx;
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(cx + cell + dx, belowY));
        newMidPoints.add(new Point(x, rowY + dy + offsetY));
        newMidPoints.add(new Point(x, ViewMath.above(rowY, cell, dy, offsetY)));
    }

    /**
     * Four points for drawShape 34: the left column at three heights plus the cell right of its
     * middle.
     */
    public final void addShape34Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(leftX, baseY));
        newMidPoints.add(new Point(leftX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(cx + half + dx, baseY));
    }

    /**
     * Four points for drawShape 35: the right column at three heights plus the cell left of its
     * middle.
     */
    public final void addShape35Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(cx - half + dx, baseY));
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, baseY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(rightX, ViewMath.below(rowY, cell, dy, offsetY)));
    }

    /**
     * Four points for drawShape 36: the middle column above and below, plus both ends of the row
     * on the above step.
     */
    public final void addShape36Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        float half = cell / 2;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, aboveY));
        newMidPoints.add(new Point(x, ViewMath.below(rowY, half, dy, offsetY)));
        newMidPoints.add(new Point(cx - cell + dx, aboveY));
        newMidPoints.add(new Point(cx + cell + dx, aboveY));
    }

    /**
     * Four points for drawShape 37: the middle column below and above, plus both ends of the row
     * on the below step.
     */
    public final void addShape37Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        float half = cell / 2;
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(x, ViewMath.above(rowY, half, dy, offsetY)));
        newMidPoints.add(new Point(cx - cell + dx, belowY));
        newMidPoints.add(new Point(cx + cell + dx, belowY));
    }

    /**
     * Five points for drawShape 38: the row through the centre, plus the left column above and
     * below.
     */
    public final void addShape38Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(cx + dx, baseY));
        float leftX = cx - cell + dx;
        newMidPoints.add(new Point(leftX, baseY));
        newMidPoints.add(new Point(cx + cell + dx, baseY));
        newMidPoints.add(new Point(leftX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, cell, dy, offsetY)));
    }

    /**
     * Five points for drawShape 39: the row through the centre, plus the right column above and
     * below.
     */
    public final void addShape39Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(cx + dx, baseY));
        float rightX = cx + cell + dx;
        newMidPoints.add(new Point(rightX, baseY));
        newMidPoints.add(new Point(cx - cell + dx, baseY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(rightX, ViewMath.below(rowY, cell, dy, offsetY)));
    }

    /**
     * Four points for the vertical S of drawShape 40: both columns at the row, then right above
     * and left below.
     */
    public final void addShape40Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(leftX, baseY));
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, baseY));
        newMidPoints.add(new Point(rightX, ViewMath.above(rowY, cell, dy, offsetY)));
        newMidPoints.add(new Point(leftX, ViewMath.below(rowY, cell, dy, offsetY)));
    }

    /**
     * Four points for the horizontal S of drawShape 41: centre above and below, right above, left
     * below.
     */
    public final void addShape41Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        float half = cell / 2;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, aboveY));
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(cx + cell + dx, aboveY));
        newMidPoints.add(new Point(cx - cell + dx, belowY));
    }

    /**
     * Four points, one per cell of the square in drawShape 42.
     */
    public final void addShape42Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float half = cell / 2;
        float leftX = cx - half + dx;
        float aboveY = ViewMath.above(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(leftX, aboveY));
        float belowY = ViewMath.below(rowY, half, dy, offsetY);
        newMidPoints.add(new Point(leftX, belowY));
        float rightX = cx + half + dx;
        newMidPoints.add(new Point(rightX, aboveY));
        newMidPoints.add(new Point(rightX, belowY));
    }

    /**
     * Nine points in three rows of three; all nine must land on free cells before highlightCells
     * marks any of them.
     */
    public final void addShape43Points(float dx, float dy) {
        int leftSlotX = slot1Active ? ViewMath.scaledWidth(this, 3, 16) : 0;
        int middleSlotX = slot2Active ? getWidth() / 2 : leftSlotX;
        int slotX = slot3Active ? ViewMath.scaledWidth(this, 13, 16) : middleSlotX;
        float rowY = ViewMath.scaledHeight(this, 7, 8);
        float cell = cellSizePixels;
        float offsetY = cellSizePixels * 4.5F + ViewMath.scaledHeight(this, -3, 8) - (float) (cell / 0.88) / 2;
        float cx = slotX;
        float x = cx + dx;
        float baseY = rowY + dy + offsetY;
        newMidPoints.add(new Point(x, baseY));
        float leftX = cx - cell + dx;
        newMidPoints.add(new Point(leftX, baseY));
        float rightX = cx + cell + dx;
        newMidPoints.add(new Point(rightX, baseY));
        float aboveY = ViewMath.above(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(x, aboveY));
        newMidPoints.add(new Point(leftX, aboveY));
        newMidPoints.add(new Point(rightX, aboveY));
        float belowY = ViewMath.below(rowY, cell, dy, offsetY);
        newMidPoints.add(new Point(x, belowY));
        newMidPoints.add(new Point(leftX, belowY));
        newMidPoints.add(new Point(rightX, belowY));
    }

    /**
     * Marks the game over, greys the board fill and the shape paint, stores the score, and
     * replaces the score text with a two-line resume prompt; the next touch-down then opens
     * winning_page1.
     */
    public final void showGameOver() {
        this.gameOver = true;
        ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getFillPaint().setColor(getResources().getColor(R.color.grey_color));
        // Recolours the shape paint in place, so tray shapes are drawn grey from the next onDraw.
        this.paint.setColor(getResources().getColor(R.color.grey_color));
        // Private preferences file named prefs; the board's current score goes under the key
        // millis.
        SharedPreferences prefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("millis", ((BoardView) getActivity().findCachedView(R.id.BoardView1)).getScore());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        ((TextView) getActivity().findCachedView(R.id.score)).setText(Html.fromHtml("GAME OVER !!!!!!<br>Press to Resume"));
        ((BoardView) getActivity().findCachedView(R.id.BoardView1)).invalidate();
        invalidate();
    }

    /**
     * Returns 1 to max inclusive for a max of 1 or more: Math.random is below 1, so for max 43 the
     * product plus 1 lies in [1, 44) and floor gives 1 to 43. A max of 0 gives 1.
     */
    public final int randomInt(int max) {
        return (int) Math.floor(Math.random() * max + 1);
    }

    /**
     * Makes the view square: super.onMeasure runs first, then setMeasuredDimension replaces its
     * result.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller of the two offered sizes, less 10 pixels: specs of 1080 and 1920 give 1070
        // by 1070.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) - 10;
        setMeasuredDimension(size, size);
    }

    public final Paint getBorderPaint() {
        return this.borderPaint;
    }

    public final float getCellSizePixel() {
        return this.cellSizePixel;
    }

    public final float getCellSizePixel1() {
        return this.cellSizePixel1;
    }

    public final float getCellSizePixel2() {
        return this.cellSizePixel2;
    }

    public final float getCellSizePixels() {
        return this.cellSizePixels;
    }

    public final boolean getFirst() {
        return this.first;
    }

    public final boolean isGameOver() {
        return this.gameOver;
    }

    /**
     * Returns the live PointF, not a copy; changing it changes the drag origin data the touch
     * handler holds.
     */
    public final PointF getMid() {
        return this.mid;
    }

    /**
     * Returns the live scratch set; its contents change on every move and noShapeFits call.
     */
    public final Set<Point> getNewMidPoints() {
        return this.newMidPoints;
    }

    public final float getOldDist() {
        return this.oldDist;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    /**
     * Returns the live matrix; changes to it show on the next draw of slot 1.
     */
    public final Matrix getPmatrix() {
        return this.pmatrix;
    }

    public final Matrix getPmatrix1() {
        return this.pmatrix1;
    }

    public final Matrix getPmatrix2() {
        return this.pmatrix2;
    }

    /**
     * Returns the live matrix that the touch handler copies into and restores from.
     */
    public final Matrix getSavedMatrix() {
        return this.savedMatrix;
    }

    public final PointF getStart() {
        return this.start;
    }

    public final Paint getTextPaint() {
        return this.textPaint;
    }

    public final boolean getToShow1() {
        return this.toShow1;
    }

    public final boolean getToShow2() {
        return this.toShow2;
    }

    public final boolean getToShow3() {
        return this.toShow3;
    }

    /**
     * Throws until setActivity has been called. onDraw, onTouchEvent and every point builder depend
     * on it.
     */
    public final MainActivity getActivity() {
        MainActivity mainActivity = this.activity;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return mainActivity;
    }

    public final void setBorderPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.borderPaint = paint;
    }

    /**
     * onDraw resets this while slot 1 is not being dragged, so a value set here lasts only until
     * the next draw of an idle slot.
     */
    public final void setCellSizePixel(float cellSizePixel) {
        this.cellSizePixel = cellSizePixel;
    }

    public final void setCellSizePixel1(float cellSizePixel1) {
        this.cellSizePixel1 = cellSizePixel1;
    }

    public final void setCellSizePixel2(float cellSizePixel2) {
        this.cellSizePixel2 = cellSizePixel2;
    }

    /**
     * The next onDraw overwrites this from the board cell size.
     */
    public final void setCellSizePixels(float cellSizePixels) {
        this.cellSizePixels = cellSizePixels;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * Setting it back to false does not undo the grey paints or the score text set by
     * showGameOver.
     */
    public final void setGameOver(boolean gameOver) {
        this.gameOver = gameOver;
    }

    public final void setMid(PointF mid) {
        Intrinsics.checkNotNullParameter(mid, "<set-?>");
        this.mid = mid;
    }

    /**
     * Replaces the scratch set shared by all point builders. noShapeFits and the drag code
     * clear whichever set is installed.
     */
    public final void setNewMidPoints(Set<Point> newMidPoints) {
        Intrinsics.checkNotNullParameter(newMidPoints, "<set-?>");
        this.newMidPoints = newMidPoints;
    }

    public final void setOldDist(float oldDist) {
        this.oldDist = oldDist;
    }

    /**
     * Replaces the fill used for shape cells; showGameOver recolours whichever paint is installed
     * at that time.
     */
    public final void setPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paint = paint;
    }

    /**
     * Replaces slot 1's transform object; the touch handler later changes its contents with set
     * and postTranslate rather than reassigning it.
     */
    public final void setPmatrix(Matrix pmatrix) {
        Intrinsics.checkNotNullParameter(pmatrix, "<set-?>");
        this.pmatrix = pmatrix;
    }

    public final void setPmatrix1(Matrix pmatrix1) {
        Intrinsics.checkNotNullParameter(pmatrix1, "<set-?>");
        this.pmatrix1 = pmatrix1;
    }

    public final void setPmatrix2(Matrix pmatrix2) {
        Intrinsics.checkNotNullParameter(pmatrix2, "<set-?>");
        this.pmatrix2 = pmatrix2;
    }

    public final void setSavedMatrix(Matrix savedMatrix) {
        Intrinsics.checkNotNullParameter(savedMatrix, "<set-?>");
        this.savedMatrix = savedMatrix;
    }

    public final void setStart(PointF start) {
        Intrinsics.checkNotNullParameter(start, "<set-?>");
        this.start = start;
    }

    public final void setTextPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.textPaint = paint;
    }

    /**
     * Turning all three flags off makes the next onDraw start the animator sequence; turning one
     * on makes that slot's shape drawable and able to be picked up.
     */
    public final void setToShow1(boolean toShow1) {
        this.toShow1 = toShow1;
    }

    public final void setToShow2(boolean toShow2) {
        this.toShow2 = toShow2;
    }

    public final void setToShow3(boolean toShow3) {
        this.toShow3 = toShow3;
    }

    /**
     * Must run before the view is drawn or touched, since getActivity throws until this has been
     * called.
     */
    public final void setActivity(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "<set-?>");
        this.activity = mainActivity;
    }
}
