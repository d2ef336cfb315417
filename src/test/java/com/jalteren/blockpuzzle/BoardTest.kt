/*
 * Robolectric tests of play on the board. A dragged tray shape highlights the cells under it, and
 * a drop fills them at a point each. Misfits and off-board drops return the shape, full lines and
 * blocks score ten, an empty tray is dealt again, and the top strip opens the menu or the skins.
 */
package com.jalteren.blockpuzzle

import android.view.MotionEvent
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoardTest {

    private lateinit var play: Play

    @Before
    fun start() {
        host()
        play = Play.start()
    }

    @Test
    fun aDraggedShapeHighlightsAndFillsTheCellsUnderIt() {
        play.row.shape1 = 3
        play.drag(1, 4, 4)
        // Shape 3 centred on (4,4) covers row 3 from column 3 to 5, then column 5 down to row 5:
        // five cells, hence a score of 5.
        val under = setOf(3 to 3, 3 to 4, 3 to 5, 4 to 5, 5 to 5)
        assertEquals(under, play.highlighted())
        // The up lands at (0,0), yet the cells under the last move fill, so placement follows
        // where the drag left the shape, not the up position.
        play.touch(MotionEvent.ACTION_UP, 0f, 0f)
        play.frame()
        assertEquals(under, play.filled())
        assertEquals("5", play.score.text.toString())
        assertFalse(play.row.toShow1)
    }

    @Test
    fun aDropThatDoesNotFitChangesNothingAndReturnsTheShape() {
        play.row.shape2 = 3
        // Shape 3 at (4,4) needs (4,5), which is already filled, so the drop is refused. Only the
        // preset cell stays, the score stays 0, the slot shows its shape again and the drop sound
        // plays.
        play.fill(4 to 5)
        play.drop(2, 4, 4)
        assertEquals(setOf(4 to 5), play.filled())
        assertEquals("0", play.score.text.toString())
        assertTrue(play.row.toShow2)
        assertTrue(play.row.pmatrix1.isIdentity)
        assertTrue(played(play.activity.dropPlayer))
    }

    @Test
    fun aSlotOneShapeDraggedOffTheBoardReturns() {
        play.row.shape1 = 5
        val y = play.drag(1, 4, 4)
        assertEquals(setOf(4 to 4), play.highlighted())
        // Moving up a whole tray height takes the single-cell shape 5 off the board, so the up
        // places nothing.
        play.touch(MotionEvent.ACTION_MOVE, 60f, y - play.row.height)
        play.touch(MotionEvent.ACTION_UP, 60f, y - play.row.height)
        play.frame()
        assertEquals(emptySet<Pair<Int, Int>>(), play.filled())
        assertTrue(play.row.toShow1)
    }

    @Test
    fun shape22HighlightsTheCellsItDraws() {
        play.row.shape3 = 22
        play.drag(3, 4, 4)
        // a column of three with two more to the right of its top cell, as drawShape22 draws it
        assertEquals(setOf(3 to 4, 4 to 4, 5 to 4, 3 to 5, 3 to 6), play.highlighted())
    }

    @Test
    fun fullRowsColumnsAndBlocksClearForTenEach() {
        // Row 8 stays open only at columns 3 to 5, and shape 10 fills those three. The score of 13
        // is 3 placed cells plus 10 for the cleared row.
        play.fill(*(0..8).filter { it !in 3..5 }.map { 8 to it }.toTypedArray())
        play.row.shape1 = 10
        play.drop(1, 8, 4)
        assertEquals(emptySet<Pair<Int, Int>>(), play.filled())
        assertEquals("13", play.score.text.toString())
        assertTrue(played(play.activity.filledPlayer))

        // Column 0 is filled down to row 5, so shape 6 at (7,0) completes it: again 3 cells plus
        // 10, for 26 in all.
        play.fill(*(0..5).map { it to 0 }.toTypedArray())
        play.row.shape2 = 6
        play.drop(2, 7, 0)
        assertEquals(emptySet<Pair<Int, Int>>(), play.filled())
        assertEquals("26", play.score.text.toString())

        // Rows 3 and 5 of the centre block are filled, so shape 10 completes row 4 and with it the
        // whole 3x3 block, bringing the score to 39.
        play.fill(3 to 3, 3 to 4, 3 to 5, 5 to 3, 5 to 4, 5 to 5)
        play.row.shape3 = 10
        play.drop(3, 4, 4)
        assertEquals(emptySet<Pair<Int, Int>>(), play.filled())
        assertEquals("39", play.score.text.toString())
    }

    @Test
    fun usingAllThreeShapesDealsThreeNewOnes() {
        play.row.shape1 = 5
        play.row.shape2 = 5
        play.row.shape3 = 5
        play.drop(1, 0, 0)
        play.drop(2, 0, 2)
        play.drag(3, 0, 4)
        play.touch(MotionEvent.ACTION_UP, 0f, 0f)
        play.frame(run = false)
        // the tray's first step shrinks its cells by a quarter cell; the last one puts them back
        assertEquals(play.row.cellSizePixel / 2, play.row.strokeInset)
        idle()
        assertEquals(0f, play.row.strokeInset)
        assertTrue(play.row.toShow1 && play.row.toShow2 && play.row.toShow3)
        listOf(play.row.shape1, play.row.shape2, play.row.shape3).forEach { assertTrue(it in 1..43) }
    }

    @Test
    fun boardAndTrayMeasureToTheSmallerSideOfAnExactAndAnAtMostSpec() {
        for (view in listOf(play.board, play.row)) {
            // With an exact width of 300 and a height of at most 400, both views come back square
            // at 290, following the smaller 300 rather than 400.
            view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST))
            assertEquals(290, view.measuredWidth)
            assertEquals(290, view.measuredHeight)
        }
    }

    @Test
    fun theTopStripGoesBackToTheMenuOrOpensTheSkins() {
        play.touch(MotionEvent.ACTION_DOWN, play.row.width * 0.9f, 10f)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)

        play.touch(MotionEvent.ACTION_DOWN, play.row.width * 0.1f, 10f)
        assertTrue(played(play.activity.knockPlayer))
        assertEquals(New_Game::class.java.name, opened(play.activity))
        assertTrue(play.activity.isFinishing)
    }
}
