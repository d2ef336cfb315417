/*
 * Draws a square 9x9 block-puzzle board and, on every frame, finds full rows, columns and 3x3
 * blocks. onDraw paints filled cells from the shared cells list, counts filled cells per line,
 * marks full lines unsettled and adds 10 points for each. It then either plays a sound and starts
 * a four-step shrink animation, or, when nothing was cleared, asks the bottom_row view whether any
 * shape still fits. drawGrid paints the frame and lines, and on its first call builds the 81
 * cells, so the first frame draws and counts nothing. The activity must be set before the first
 * draw.
 */
package com.jalteren.blockpuzzle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import app.listeners.BoardAnimatorListener;
import app.listeners.BoardAnimationListener;
import app.listeners.Cell;
import app.listeners.Point;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The view keeps no model of its own: all board state is in the Cell objects of cells plus the
 * public fields below, which other classes read and write through the accessors.
 */
public final class BoardView extends View {
    public static final int NONE = 0;
    /**
     * Side of a block in cells; drawGrid uses it to pick thick lines, while the block scan in
     * markFilledBlocks hardcodes 3.
     */
    public int boxSize = 3;
    /**
     * Cells per side; onDraw divides the width by it and drawGrid draws gridSize - 1 inner lines,
     * but cell building and all scans use a literal 9, so changing this alone does not resize the
     * board.
     */
    public int gridSize = 9;
    public MainActivity activity;
    public int colorCounter;
    public Paint thickLinePaint;
    public Paint thinLinePaint;
    public Paint selectedCellPaint;
    public Paint conflictingCellPaint;
    public Paint textPaint;
    public TextPaint startingCellTextPaint;
    public Paint similarCellPaint;
    public Paint lowerCellPaint;
    public TextPaint noteTextPaint;
    public Paint canvasPaint;
    public Paint fillPaint;
    public Paint shadowPaint;
    public Paint borderLinePaint;
    /**
     * Holds two scales in turn: during onDraw it is 0.88 of width / gridSize, and the last steps
     * of onDraw divide it back to the full width / gridSize before drawGrid runs, so its value
     * depends on when it is read.
     */
    public float cellSizePixels;
    /**
     * True until drawGrid has built the cells once; it is cleared even when cells is null, and
     * nothing in this class sets it back.
     */
    public boolean needsCellRebuild = true;
    /**
     * Starts empty, so onDraw, getCellAt and the scans find no cells until the first drawGrid call
     * has filled the list; code here also tolerates a null list.
     */
    public List<Cell> cells = new ArrayList<>();
    /**
     * drawGrid extends vertical lines down to row lastRow + 1, so with 8 they reach the bottom of
     * the ninth row.
     */
    public int lastRow = 8;
    /**
     * This index and the row, column and block indices and flags that follow are kept for other
     * code; nothing in this class reads them beyond the accessors.
     */
    public int aI = -1;
    public int bRowI = -1;
    public boolean bAnimRow;
    public boolean bAnimBlock;
    public int bColI = -1;
    public boolean bAnimCol;
    public int bBlockI = -1;
    /**
     * Set during onDraw when a full row is found; onDraw clears these three flags before each
     * scan, and markFilledBlocks relies on that reset because it only ever sets blockFilled.
     */
    public boolean rowFilled;
    public boolean columnFilled;
    public boolean blockFilled;
    /**
     * Left and top margin of the board, half an unscaled cell; onDraw recomputes it on every
     * frame.
     */
    public float offset;
    /**
     * Inset applied on each side of unsettled filled cells; while it is above zero the scans also
     * skip unsettled cells, so lines already marked for clearing are not counted and scored again.
     */
    public float shrinkOffset;
    public boolean bStartAnimation;
    /**
     * Keeps the game-end sound from being started again on later frames once it has been played.
     */
    public boolean gameEndPlayed;

    /**
     * Refers to the same Paint object as lowerCellPaint, so changing its colour through either
     * field changes both.
     */
    public Paint paint;
    public int score;
    /**
     * While true, onDraw does not check for game over.
     */
    public boolean inputLocked;

    /**
     * Builds every Paint once here so onDraw allocates none; the stroke widths 7, 6 and 2 give the
     * outer frame, the block lines and the cell lines.
     */
    public BoardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint thickPaint = new Paint();
        thickPaint.setStyle(Paint.Style.STROKE);
        thickPaint.setColor(getResources().getColor(R.color.line_color));
        thickPaint.setStrokeWidth(6.0F);
        thickLinePaint = thickPaint;
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.line_color));
        borderPaint.setStrokeWidth(7.0F);
        borderLinePaint = borderPaint;
        // Fill paints use FILL_AND_STROKE so rectangles cover their outline too.
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setColor(Color.parseColor("#9e9e9e"));
        canvasPaint = backgroundPaint;
        Paint highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(Color.parseColor("#bdbdbd"));
        shadowPaint = highlightPaint;
        Paint filledPaint = new Paint();
        filledPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        filledPaint.setColor(getResources().getColor(R.color.fill_color));
        fillPaint = filledPaint;
        Paint thinPaint = new Paint();
        thinPaint.setStyle(Paint.Style.STROKE);
        thinPaint.setColor(getResources().getColor(R.color.line_color));
        thinPaint.setStrokeWidth(2.0F);
        thinLinePaint = thinPaint;
        Paint selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedPaint.setColor(Color.parseColor("#a1c4bc"));
        selectedCellPaint = selectedPaint;
        Paint conflictingPaint = new Paint();
        conflictingPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        conflictingPaint.setColor(Color.parseColor("#efedef"));
        conflictingCellPaint = conflictingPaint;
        Paint greenTextPaint = new Paint();
        greenTextPaint.setStyle(Paint.Style.FILL);
        greenTextPaint.setColor(Color.parseColor("#037d50"));
        textPaint = greenTextPaint;
        TextPaint startingTextPaint = new TextPaint();
        startingTextPaint.setStyle(Paint.Style.FILL);
        startingTextPaint.setColor(Color.BLACK);
        startingTextPaint.setTypeface(Typeface.create("Myriad Pro", Typeface.NORMAL));
        startingCellTextPaint = startingTextPaint;
        Paint similarPaint = new Paint();
        similarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        similarPaint.setColor(Color.parseColor("#dde2d0"));
        similarCellPaint = similarPaint;
        Paint lowerPaint = new Paint();
        lowerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lowerPaint.setColor(Color.parseColor("#a1c4bc"));
        // One Paint object serves as both paint and lowerCellPaint; the selected-cell paint uses
        // the same colour string but is a separate object.
        paint = lowerPaint;
        lowerCellPaint = lowerPaint;
        TextPaint notePaint = new TextPaint();
        notePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        notePaint.setColor(Color.parseColor("#037d50"));
        notePaint.setTypeface(Typeface.create("Myriad Pro", Typeface.NORMAL));
        notePaint.setStrokeWidth(1.2F);
        noteTextPaint = notePaint;
    }

    /**
     * Getters return the stored Paint itself, so a caller that changes it changes what this view
     * draws.
     */
    public final Paint getPaint() {
        return paint;
    }

    /**
     * Each Paint setter rejects a null argument by throwing, so these fields never become null
     * through the setters.
     */
    public final void setPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paint = paint;
    }

    public final Paint getSelectedCellPaint() {
        return selectedCellPaint;
    }

    public final void setSelectedCellPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        selectedCellPaint = paint;
    }

    public final Paint getTextPaint() {
        return textPaint;
    }

    public final void setTextPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        textPaint = paint;
    }

    public final TextPaint getStartingCellTextPaint() {
        return startingCellTextPaint;
    }

    public final void setStartingCellTextPaint(@NotNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        startingCellTextPaint = paint;
    }

    public final Paint getThickLinePaint() {
        return thickLinePaint;
    }

    public final void setThickLinePaint(@NotNull Paint thickLinePaint) {
        Intrinsics.checkNotNullParameter(thickLinePaint, "<set-?>");
        this.thickLinePaint = thickLinePaint;
    }

    public final Paint getThinLinePaint() {
        return thinLinePaint;
    }

    public final void setThinLinePaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        thinLinePaint = paint;
    }

    public final Paint getConflictingCellPaint() {
        return conflictingCellPaint;
    }

    public final void setConflictingCellPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        conflictingCellPaint = paint;
    }

    public final Paint getSimilarCellPaint() {
        return similarCellPaint;
    }

    public final void setSimilarCellPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        similarCellPaint = paint;
    }

    public final TextPaint getNoteTextPaint() {
        return noteTextPaint;
    }

    public final void setNoteTextPaint(@NotNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        noteTextPaint = paint;
    }

    public final Paint getLowerCellPaint() {
        return lowerCellPaint;
    }

    public final void setLowerCellPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        lowerCellPaint = paint;
    }

    public final Paint getCanvasPaint() {
        return canvasPaint;
    }

    public final void setCanvasPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        canvasPaint = paint;
    }

    public final Paint getShadowPaint() {
        return shadowPaint;
    }

    public final void setShadowPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        shadowPaint = paint;
    }

    public final Paint getFillPaint() {
        return fillPaint;
    }

    public final void setFillPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        fillPaint = paint;
    }

    public final Paint getBorderLinePaint() {
        return borderLinePaint;
    }

    public final void setBorderLinePaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        borderLinePaint = paint;
    }

    /**
     * Returns the scaled or the full cell size depending on the point in the frame; see the field.
     */
    public final float getCellSizePixels() {
        return this.cellSizePixels;
    }

    public final void setCellSizePixels(final float cellSizePixels) {
        this.cellSizePixels = cellSizePixels;
    }

    public final void setRowFilled(final boolean rowFilled) {
        this.rowFilled = rowFilled;
    }

    public final void setColumnFilled(final boolean columnFilled) {
        this.columnFilled = columnFilled;
    }

    public final void setBlockFilled(final boolean blockFilled) {
        this.blockFilled = blockFilled;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(final float offset) {
        this.offset = offset;
    }

    public final float getShrinkOffset() {
        return this.shrinkOffset;
    }

    public final void setShrinkOffset(final float shrinkOffset) {
        this.shrinkOffset = shrinkOffset;
    }

    public final boolean getBStartAnimation() {
        return this.bStartAnimation;
    }

    public final void setBStartAnimation(final boolean bStartAnimation) {
        this.bStartAnimation = bStartAnimation;
    }

    public final boolean getBAnimRow() {
        return this.bAnimRow;
    }

    public final void setBAnimRow(final boolean bAnimRow) {
        this.bAnimRow = bAnimRow;
    }

    public final int getLastRow() {
        return this.lastRow;
    }

    public final void setLastRow(final int lastRow) {
        this.lastRow = lastRow;
    }

    public final int getA_i() {
        return this.aI;
    }

    public final void setA_i(final int aI) {
        this.aI = aI;
    }

    public final int getB_rowi() {
        return this.bRowI;
    }

    public final void setB_rowi(final int bRowI) {
        this.bRowI = bRowI;
    }

    public final boolean getBAnimCol() {
        return this.bAnimCol;
    }

    public final void setBAnimCol(final boolean bAnimCol) {
        this.bAnimCol = bAnimCol;
    }

    public final int getB_coli() {
        return this.bColI;
    }

    public final void setB_coli(final int bColI) {
        this.bColI = bColI;
    }

    public final boolean getBAnimBlock() {
        return this.bAnimBlock;
    }

    public final void setBAnimBlock(final boolean bAnimBlock) {
        this.bAnimBlock = bAnimBlock;
    }

    public final int getB_blocki() {
        return this.bBlockI;
    }

    public final void setB_blocki(final int bBlockI) {
        this.bBlockI = bBlockI;
    }

    /**
     * Returns the live list, not a copy; adding or removing cells changes what onDraw draws and
     * counts.
     */
    public final List<Cell> getCells() {
        return this.cells;
    }

    /**
     * Accepts null; getCellAt and onDraw then see no cells, and drawGrid adds nothing when it
     * would build them.
     */
    public final void setCells(final List<Cell> cells) {
        this.cells = cells;
    }

    public final int getColorCounter() {
        return this.colorCounter;
    }

    public final void setColorCounter(final int colorCounter) {
        this.colorCounter = colorCounter;
    }

    /**
     * Throws if setActivity has not been called; onDraw calls this on every frame, even the first
     * one with no cells, so the activity has to be set before the view is first drawn.
     */
    public final MainActivity getActivity() {
        final MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            return mainActivity;
        }

        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final void setActivity(@NotNull MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "<set-?>");
        this.activity = mainActivity;
    }


    public final void drawGrid(@NotNull Canvas canvas) {

        float fullCellSize = cellSizePixels;
        // Half a full cell, the same margin onDraw stores in offset.
        float border = cellSizePixels / 2;
        // The frame runs from 50 to width - 50 in the 900-pixel example, which is 50 + 9 * 88 + 8,
        // so the last column extends slightly past 9 scaled cells.
        canvas.drawRect(
                border,
                border,
                getWidth() - (cellSizePixels / 2),
                getHeight() - (cellSizePixels / 2),
                borderLinePaint
        );
        // thin lines first, the thick box lines are drawn over them afterwards
        for (int i = 1; i < gridSize; ++i) {

            // This loop only handles non-block lines, so the ternary below always yields
            // thinLinePaint.
            if (i % boxSize != 0) {
                Paint paint = i % boxSize == 0 ? thickLinePaint : thinLinePaint;

                // Vertical line: fixed x, from just below the top of the frame down to lastRow + 1
                // scaled cells plus 4 pixels; with the example numbers that is from 52 to 9 * 88 +
                // 54 = 846.
                canvas.drawLine(
                        (float) (fullCellSize * 0.88 * i + border),
                        border + 2,
                        (float) (fullCellSize * 0.88 * i + border),
                        (float) ((lastRow + 1) * 0.88 * fullCellSize + border + 4),
                        paint
                );
                // Horizontal line: fixed y, from x 52 to width - 4 - half a cell, which is 846 for
                // a 900-pixel width, matching the vertical extent above.
                canvas.drawLine(
                        border + 2,
                        (float) (fullCellSize * (i * 0.88) + border),
                        getWidth() - 4 - (fullCellSize / 2),
                        (float) (i * 0.88 * fullCellSize + border),
                        paint
                );
            }
        }

        for (int i = 1; i < gridSize; ++i) {
            if (i % boxSize == 0) {
                Paint paint = i % boxSize == 0 ? thickLinePaint : thinLinePaint;
                canvas.drawLine(
                        (float) (fullCellSize * 0.88 * i + border),
                        border + 2,
                        (float) (fullCellSize * 0.88 * i + border),
                        (float) ((lastRow + 1) * 0.88 * fullCellSize + border + 4),
                        paint
                );
                canvas.drawLine(
                        border + 2,
                        (float) (fullCellSize * (i * 0.88) + border),
                        getWidth() - 4 - (fullCellSize / 2),
                        (float) (i * 0.88 * fullCellSize + border),
                        paint
                );
            }
        }

        // Runs once. Since drawGrid is the last step of onDraw, cells only exist from the second
        // frame on, and their coordinates come from the view size at that first call.
        if (this.needsCellRebuild) {
            fullCellSize = cellSizePixels;
            // Temporarily scales the field to the 0.88 cell size used for cell bounds; the
            // division after the loop restores the full size, and anything between the two steps
            // sees the scaled value.
            cellSizePixels = (float) (cellSizePixels * 0.88);

            // cells are built column by column, rows 8 to 0 around the vertical centre of the view
            for (int column = 0; column < 9; column++) {
                Point start;
                Point end;
                Cell cell;

                // With width 900 the size is 88 and half a full cell is 50, so column 2 spans x
                // 226 to 314.
                float size = cellSizePixels;
                float startX = size * (float) column + (fullCellSize / 2);
                float endX = size * (float) (column + 1) + (fullCellSize / 2);

                // Rows are placed around the view's vertical centre rather than from the top: row
                // 4 spans centre - 0.5 to centre + 0.5 cell, and row 8 ends 4.5 cells below
                // centre. For a height of 900 row 4 spans 406 to 494.
                start = new Point(startX, (float) (getHeight() / 2 + size * 3.5));
                end = new Point(endX, (float) (getHeight() / 2 + size * 4.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 8;
                // The null check is repeated for each of the nine cells; with a null list nothing
                // is stored, but the flag below is still cleared.
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 + size * 2.5));
                end = new Point(endX, (float) (getHeight() / 2 + size * 3.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 7;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 + size * 1.5));
                end = new Point(endX, (float) (getHeight() / 2 + size * 2.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 6;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 + size * 0.5));
                end = new Point(endX, (float) (getHeight() / 2 + size * 1.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 5;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 - size * 0.5));
                end = new Point(endX, (float) (getHeight() / 2 + size * 0.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 4;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 - size * 1.5));
                end = new Point(endX, (float) (getHeight() / 2 - size * 0.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 3;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 - size * 2.5));
                end = new Point(endX, (float) (getHeight() / 2 - size * 1.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 2;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                start = new Point(startX, (float) (getHeight() / 2 - size * 3.5));
                end = new Point(endX, (float) (getHeight() / 2 - size * 2.5));
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 1;
                if (this.cells != null) {
                    this.cells.add(cell);
                }

                // Float literals give the same result as the double forms above, cast back to
                // float.
                start = new Point(startX, getHeight() / 2 - 4.5F * size);
                end = new Point(endX, getHeight() / 2 - size * 3.5F);
                cell = new Cell(start, end);
                cell.column = column;
                cell.row = 0;
                if (this.cells != null) {
                    this.cells.add(cell);
                }
            }

            // Restores the full cell size; multiplying and dividing by 0.88 can leave a tiny float
            // rounding difference.
            cellSizePixels = (float) (cellSizePixels / 0.88);
            this.needsCellRebuild = false;
        }

    }

    /**
     * Linear search over the whole list returning the first cell with matching row and column, or
     * null when none matches or cells is null. The scans call it up to twice per cell, so a frame
     * does several hundred passes over the 81 cells.
     */
    public final Cell getCellAt(int row, int column) {
        if (this.cells != null) {
            for (Cell cell : this.cells) {
                if (cell.row == row && cell.column == column) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * Counts filled cells in each of the nine 3x3 blocks and treats a block as full at 9. For
     * every full block it sets blockFilled, adds 10 to score and marks its nine cells unsettled,
     * so onDraw shrinks them and later scans skip them while shrinkOffset is positive.
     */
    public final void markFilledBlocks() {
        int block0 = 0;
        int block1 = 0;
        int block2 = 0;
        int block3 = 0;
        int block4 = 0;
        int block5 = 0;
        int block6 = 0;
        int block7 = 0;
        int block8 = 0;

        // Rows and columns map to block indices by integer division by 3: cell (4, 7) has block
        // row 1 and block column 2 and is counted in block5.
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                Cell cell = this.getCellAt(row, column);
                // unsettled cells are not counted while shrinkOffset is positive
                if (cell != null && !cell.settled && shrinkOffset > 0.0F) {
                    // A missing cell is not skipped here; the checks below then find nothing to
                    // count.
                    continue;
                }

                // Block numbers run left to right, then top to bottom: block index = 3 * blockRow
                // + blockColumn.
                int blockRow = row / 3;
                int blockColumn = column / 3;

                if (blockRow == 0 && blockColumn == 0) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block0;
                    }
                }

                if (blockRow == 0 && blockColumn == 1) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block1;
                    }
                }

                if (blockRow == 0 && blockColumn == 2) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block2;
                    }
                }

                if (blockRow == 1 && blockColumn == 0) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block3;
                    }
                }

                if (blockRow == 1 && blockColumn == 1) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block4;
                    }
                }

                if (blockRow == 1 && blockColumn == 2) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block5;
                    }
                }

                if (blockRow == 2 && blockColumn == 0) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block6;
                    }
                }

                if (blockRow == 2 && blockColumn == 1) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block7;
                    }
                }

                if (blockRow == 2 && blockColumn == 2) {
                    Cell blockCell = this.getCellAt(row, column);
                    if (blockCell != null && blockCell.filled) {
                        ++block8;
                    }
                }
            }
        }

        // A block counts as full only at exactly 9, so a block containing a skipped unsettled cell
        // can't score again during the shrink.
        if (block0 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block1 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 0; row < 3; row++) {
                for (int column = 3; column < 6; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block2 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 0; row < 3; row++) {
                for (int column = 6; column < 9; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block3 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 3; row < 6; row++) {
                for (int column = 0; column < 3; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block4 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 3; row < 6; row++) {
                for (int column = 3; column < 6; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block5 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 3; row < 6; row++) {
                for (int column = 6; column < 9; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block6 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 6; row < 9; row++) {
                for (int column = 0; column < 3; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block7 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 6; row < 9; row++) {
                for (int column = 3; column < 6; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

        if (block8 == 9) {
            this.blockFilled = true;
            score += 10;
            for (int row = 6; row < 9; row++) {
                for (int column = 6; column < 9; column++) {
                    Cell cell = this.getCellAt(row, column);
                    if (cell != null) {
                        cell.settled = false;
                    }
                }
            }
        }

    }

    /**
     * Runs on every frame and does far more than paint. In order it sizes the cells, paints the
     * shadow and filled cells, finds full columns and rows, calls markFilledBlocks, then either
     * plays the filled sound and starts the shrink animation or checks for game over. After that
     * it updates the score text, restores the full cell size and draws the grid. Because scoring
     * and sounds depend on this method, any extra invalidate also repeats the checks.
     */
    @Override
    public void onDraw(@NotNull Canvas canvas) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The view is square (see onMeasure), so the width alone fixes the cell size: a width of
        // 900 gives 100 per unscaled cell.
        float unscaledCellSize = (float) this.getWidth() / gridSize;
        // Cells are drawn at 0.88 of an unscaled cell, 88 in the example, leaving room for the
        // half-cell margin on each side.
        this.cellSizePixels = (float) (unscaledCellSize * 0.88);
        // Half an unscaled cell, 50 in the example; drawGrid uses the same margin.
        offset = unscaledCellSize / 2;

        // On the first frame the list is still empty, so nothing is painted and every count below
        // stays 0.
        if (this.cells != null) {
            for (Cell cell : this.cells) {
                // Highlighted cells get the shadow fill first, whether filled or not, so a filled
                // highlighted cell is then painted over.
                if (cell.highlighted) {
                    float left = this.getCellSizePixels() * (float) cell.column + this.getOffset();
                    float top = this.getCellSizePixels() * (float) cell.row + this.getOffset();
                    float right = this.getCellSizePixels() * (float) (cell.column + 1) + this.getOffset();
                    float lower = this.getCellSizePixels() * (float) (cell.row + 1) + this.getOffset();
                    canvas.drawRect(left, top, right, lower, this.getShadowPaint());
                }

                float left;
                float top;
                float right;
                float bottom;
                // cells in the last row or column are stretched by 4 pixels over the border
                if (cell.settled) {
                    // Settled empty cells draw nothing beyond any shadow painted above.
                    if (!cell.filled) {
                        continue;
                    }

                    // Only the bottom edge is pushed out, by 4 pixels, for row 8; column 8 pushes
                    // the right edge out, and cell (8, 8) both. Column 2, row 3 in the 900-pixel
                    // example covers 226, 314 to 314, 402.
                    if (cell.row == 8 && cell.column != 8) {
                        left = this.getOffset() + this.getCellSizePixels() * cell.column;
                        top = this.getOffset() + this.getCellSizePixels() * cell.row;
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1);
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) + 4.0F;
                    } else if (cell.column == 8 && cell.row != 8) {
                        left = this.getOffset() + this.getCellSizePixels() * cell.column;
                        top = this.getOffset() + this.getCellSizePixels() * cell.row;
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) + 4.0F;
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1);
                    } else if (cell.column != 8 || cell.row != 8) {
                        left = this.getOffset() + this.getCellSizePixels() * cell.column;
                        top = this.getOffset() + this.getCellSizePixels() * cell.row;
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1);
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1);
                    } else {
                        left = this.getOffset() + this.getCellSizePixels() * cell.column;
                        top = this.getOffset() + this.getCellSizePixels() * cell.row;
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) + 4.0F;
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) + 4.0F;
                    }

                } else {
                    // Unsettled cells that are not filled are skipped too, so the shrink only
                    // affects filled cells.
                    if (!cell.filled) {
                        continue;
                    }

                    // unsettled cells shrink by shrinkOffset on every side
                    if (cell.column == 8 && cell.row != 8) {
                        // With the example sizes and a shrink offset of 22, column 2 row 3 spans x
                        // 248 to 292: the inset is taken from both sides, so an offset of 44, half
                        // of 88, leaves no width.
                        left = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.column);
                        top = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.row);
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) - this.getShrinkOffset() + 4.0F;
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) - this.getShrinkOffset();
                    } else if (cell.row == 8 && cell.column != 8) {
                        left = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.column);
                        top = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.row);
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) - this.getShrinkOffset();
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) - this.getShrinkOffset() + 4.0F;
                    } else if (cell.column != 8 || cell.row != 8) {
                        left = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.column);
                        top = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.row);
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) - this.getShrinkOffset();
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) - this.getShrinkOffset();
                    } else {
                        left = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.column);
                        top = this.getShrinkOffset() + (this.getOffset() + this.getCellSizePixels() * cell.row);
                        right = this.getOffset() + this.getCellSizePixels() * (cell.column + 1) - this.getShrinkOffset() + 4.0F;
                        bottom = this.getOffset() + this.getCellSizePixels() * (cell.row + 1) - this.getShrinkOffset() + 4.0F;
                    }
                }
                // Every filled cell, settled or shrinking, uses fillPaint.
                canvas.drawRect(left, top, right, bottom, this.getFillPaint());
            }
        }


        // Reset before the scans so the flags only describe this frame; markFilledBlocks later
        // only sets blockFilled and never clears it.
        this.blockFilled = false;
        this.columnFilled = false;
        this.rowFilled = false;
        int filledInColumn0 = 0;
        int filledInColumn1 = 0;
        int filledInColumn2 = 0;
        int filledInColumn3 = 0;
        int filledInColumn4 = 0;
        int filledInColumn5 = 0;
        int filledInColumn6 = 0;
        int filledInColumn7 = 0;
        int filledInColumn8 = 0;

        // Outer index i is the column and inner j the row, since getCellAt takes row first; the
        // nine tests below each match only one value of i.
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                boolean cond = false;
                // A null cell is not skipped; the checks below then find nothing to count.
                Cell cell = this.getCellAt(j, i);

                if (cell != null) {
                    if (!cell.settled) {
                        cond = true;
                    }

                    // Same gate as in markFilledBlocks: while a shrink is under way, unsettled
                    // cells do not count, so a line being cleared can't reach 9.
                    if (cond && shrinkOffset > 0) {
                        continue;
                    }
                }

                if (i == 0) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn0++;
                    }
                }

                if (i == 1) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn1++;
                    }
                }

                if (i == 2) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn2++;
                    }
                }

                if (i == 3) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn3++;
                    }
                }

                if (i == 4) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn4++;
                    }
                }

                if (i == 5) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn5++;
                    }
                }

                if (i == 6) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn6++;
                    }
                }

                if (i == 7) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn7++;
                    }
                }

                if (i == 8) {
                    Cell cell2 = this.getCellAt(j, i);
                    if (cell2 != null && cell2.filled) {
                        filledInColumn8++;
                    }
                }

            }
        }

        // A full column adds 10 and unsettles its nine cells; cells in several full lines are
        // unsettled more than once, but each full line still adds its own 10. Clearing a row and a
        // column in one move gives 20.
        if (filledInColumn0 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 0);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn1 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 1);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn2 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 2);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn3 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 3);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn4 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 4);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn5 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 5);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn6 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 6);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn7 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 7);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInColumn8 == 9) {
            this.columnFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(index, 8);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        // Row counts mirror the column counts above; here the outer index n is the row and m the
        // column.
        int filledInRow0 = 0;
        int filledInRow1 = 0;
        int filledInRow2 = 0;
        int filledInRow3 = 0;
        int filledInRow4 = 0;
        int filledInRow5 = 0;
        int filledInRow6 = 0;
        int filledInRow7 = 0;
        int filledInRow8 = 0;

        // Full columns found above have already been unsettled; when shrinkOffset is positive
        // their cells are skipped, which can keep a crossing row below 9 in this frame.
        for (int n = 0; n < 9; n++) {
            for (int m = 0; m < 9; m++) {
                boolean cond = false;
                Cell cell = this.getCellAt(n, m);

                if (cell != null) {
                    if (!cell.settled) {
                        cond = true;
                    }

                    if (cond && shrinkOffset > 0) {
                        continue;
                    }
                }

                if (n == 0) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow0++;
                    }
                }

                if (n == 1) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow1++;
                    }
                }

                if (n == 2) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow2++;
                    }
                }

                if (n == 3) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow3++;
                    }
                }

                if (n == 4) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow4++;
                    }
                }

                if (n == 5) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow5++;
                    }
                }

                if (n == 6) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow6++;
                    }
                }

                if (n == 7) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow7++;
                    }
                }

                if (n == 8) {
                    Cell cellf = this.getCellAt(n, m);

                    if (cellf != null && cellf.filled) {
                        filledInRow8++;
                    }
                }
            }
        }
        // A full row sets rowFilled, adds 10 and unsettles its nine cells, as for columns.
        if (filledInRow0 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(0, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow1 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(1, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow2 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(2, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow3 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(3, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow4 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(4, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow5 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(5, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow6 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(6, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow7 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(7, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        if (filledInRow8 == 9) {
            this.rowFilled = true;
            score += 10;
            for (int index = 0; index < 9; index++) {
                Cell filledCell = this.getCellAt(8, index);
                if (filledCell != null) {
                    filledCell.settled = false;
                }
            }
        }

        // Runs after the row and column scans, so cells they just unsettled are skipped here only
        // when shrinkOffset is above 0.
        this.markFilledBlocks();

        // Game over is only checked on frames where nothing was cleared.
        if (!this.rowFilled && !this.blockFilled && !this.columnFilled) {

            // The cast requires the view cached under R.id.bottom_row1 to be a bottom_row;
            // getActivity throws if no activity was set.
            bottom_row row = (bottom_row) this.getActivity().findCachedView(R.id.bottom_row1);

            // Needs input unlocked, at least one shape-to-show flag or the game-over state, and
            // noShapeFits true, in that order; the last call only runs when the first two hold.
            if (!inputLocked
                    && (row.getToShow1() || row.getToShow2() || row.getToShow3() || row.isGameOver())
                    && row.noShapeFits()) {
                // showGameOver below still runs on every qualifying frame; only the sound is kept
                // to a single start.
                if (!gameEndPlayed) {
                    this.getActivity().getGameEndPlayer().start();
                    gameEndPlayed = true;
                }
                row.showGameOver();
            }

        } else {

            // The filled sound starts on every frame that finds a full line, and a new AnimatorSet
            // is built each time.
            this.getActivity().getFilledPlayer().start();
            ArrayList<Animator> animators = new ArrayList<>();
            AnimatorSet animatorSet = new AnimatorSet();

            // four short steps growing the shrink offset from 1/16 to 1/2 of a cell
            for (int step = 0; step < 4; step++) {
                // Each step holds one constant value, 30 ms long; with a scaled cell of 88 the
                // steps give 5.5, 11, 22 and 44, so the whole shrink lasts 120 ms.
                ValueAnimator animator = new ValueAnimator();
                animator.setDuration(30L);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setEvaluator(new FloatEvaluator());

                if (step == 0) {
                    // Start and end values are equal, so the accelerate interpolator has no
                    // visible effect within a step and the shrink moves in four jumps.
                    animator.setFloatValues(this.cellSizePixels / 16, this.cellSizePixels / 16);
                } else if (step == 1) {
                    animator.setFloatValues(this.cellSizePixels / 8, this.cellSizePixels / 8);
                } else if (step == 2) {
                    animator.setFloatValues(this.cellSizePixels / 4, this.cellSizePixels / 4);
                } else {
                    animator.setFloatValues(this.cellSizePixels / 2, this.cellSizePixels / 2);
                }

                // The listener is handed both this view and the animator so it can read the
                // current value on each update.
                animator.addUpdateListener(new BoardAnimatorListener(this, animator));
                animators.add(animator);
            }
            // Sequential play makes the four values follow one another instead of running at once.
            animatorSet.playSequentially(animators);
            animatorSet.addListener(new BoardAnimationListener(this));
            // Starting the set schedules animator callbacks; the set listener is given this view.
            animatorSet.start();
        }

        TextView seResult;
        CharSequence resultText;
        // The game-over check is made again after the branch above, so a showGameOver call in this
        // frame already changes the text.
        if (((bottom_row) this.getActivity().findCachedView(R.id.bottom_row1)).isGameOver()) {
            seResult = (TextView) this.getActivity().findCachedView(R.id.score);
            resultText = Html.fromHtml("GAME OVER !!!!!!<br>Press to Resume");
        } else {
            seResult = (TextView) this.getActivity().findCachedView(R.id.score);
            // Uses the default locale's digits for the score.
            resultText = String.format("%d", score);
        }
        seResult.setText(resultText);
        // Returns cellSizePixels to the full width / gridSize, which drawGrid needs as its base;
        // skipping this would shrink the grid lines by another 0.88.
        this.cellSizePixels = (float) (this.cellSizePixels / 0.88);

        // The grid is drawn last, over the filled cells, so lines stay visible; on the first frame
        // this call also builds the cells.
        drawGrid(canvas);
    }

    /**
     * Forces a square view so onDraw can take the cell size from the width alone.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the smaller of the two offered sizes minus 10 pixels for both sides: offered 1080
        // by 1920, the view becomes 1070 by 1070. Very small offers can make the result negative.
        final int length = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) - 10;
        this.setMeasuredDimension(length, length);
    }

    /**
     * Score grows by 10 per full row, column or block found in onDraw; setScore is the only way
     * shown here to lower it.
     */
    public final int getScore() {
        return this.score;
    }

    public final void setScore(final int score) {
        this.score = score;
    }

}
