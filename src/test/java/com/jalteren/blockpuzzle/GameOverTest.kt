/*
 * Robolectric tests of the end of a game and the results page. A crowded board that fits none of
 * the shown shapes greys the board and tray, saves the score and opens the results on a touch. The
 * results page adds its own win once, keeps the larger score, themes its text and draws confetti
 * in the theme colour. Native graphics mode gives the confetti real pixels.
 */
package com.jalteren.blockpuzzle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.jinatonic.confetti.ConfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameOverTest {

    /**
     * A getter, so each use reads the application's preferences afresh.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)

    @Before
    fun start() = host()

    /** A board with one free cell in three, no two side by side, so no row, column or block is full. */
    private fun crowded(shape1: Int, shape2: Int, shape3: Int): Play {
        val play = Play.start()
        play.row.shape1 = shape1
        play.row.shape2 = shape2
        play.row.shape3 = shape3
        // Free cells are those with (row + column) % 3 == 0: row 0 is open at columns 0, 3 and 6,
        // and each 3x3 block keeps three open cells.
        play.fill(*play.board.cells.filter { (it.row + it.column) % 3 != 0 }.map { it.row to it.column }.toTypedArray())
        // The score set here is what the end of the game saves under millis.
        play.board.setScore(42)
        play.frame()
        return play
    }

    @Test
    fun aBoardWithNoRoomForTheShownShapesEndsTheGame() {
        // None of shapes 3, 13 and 27 fits among the isolated free cells, so the frame drawn in
        // crowded ends the game.
        val play = crowded(3, 13, 27)

        assertTrue(played(play.activity.gameEndPlayer))
        assertEquals("GAME OVER !!!!!!\nPress to Resume", play.score.text.toString())
        val grey = play.activity.getColor(R.color.grey_color)
        assertEquals(grey, play.board.fillPaint.color)
        assertEquals(grey, play.row.paint.color)
        assertEquals(42, prefs.getInt("millis", 0))

        play.touch(MotionEvent.ACTION_DOWN, 160f, 300f)
        assertEquals(winning_page1::class.java.name, opened(play.activity))
    }

    @Test
    fun aShownShapeThatFitsKeepsTheGameGoing() {
        // Shape 5 is a single cell, so it fits any free cell and the game goes on.
        val play = crowded(3, 13, 5)
        assertFalse(play.row.isGameOver)
        assertFalse(played(play.activity.gameEndPlayer))
    }

    private fun results(millis: Int, best: Int, wins: Int): winning_page1 {
        prefs.edit().putInt("millis", millis).putInt("best_time_millis", best).putInt("number_of_wins", wins)
            .putInt("color_counter", 1).commit()
        return Robolectric.buildActivity(winning_page1::class.java).setup().get()
    }

    private fun text(page: winning_page1, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun theResultsPageShowsTheScoresWinsAndConfettiAndLeadsOn() {
        // frames follow the clock, so the endless confetti animator is not run to its end at once
        ShadowChoreographer.setPaused(true)
        val page = results(120, 80, 4)
        assertEquals("120", text(page, R.id.time_actual_text))
        // Best was 80 and this score is 120, so the page shows the larger value, 120.
        assertEquals("120", text(page, R.id.best_time_actual_text))
        // Four saved wins become five: the page counts the win it stands for.
        assertEquals("You scored 5 wins in total", text(page, R.id.win1_text))
        assertEquals(page.getColor(R.color.blue_action_bar_color), page.findViewById<TextView>(R.id.win1_text).currentTextColor)

        val layout = page.findViewById<ConstraintLayout>(R.id.winning_page1)
        // Confetti is not yet on screen 300 ms in, but it is by 800 ms.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertNull((0 until layout.childCount).map { layout.getChildAt(it) }.firstOrNull { it is ConfettiView })
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val confetti = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it is ConfettiView }
        // each frame emits confetti at random, so the clock moves a frame at a time, as on a screen
        repeat(40) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        val before = snapshot(confetti)
        repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        val after = snapshot(confetti)
        assertTrue(after.contains(page.getColor(R.color.blue_action_bar_color)))
        // Two snapshots 160 ms apart differ, so the confetti is still changing.
        assertFalse(before.contentEquals(after))

        page.findViewById<ImageButton>(R.id.home_button).performClick()
        assertTrue(played(page.player))
        assertEquals(New_Game::class.java.name, opened(page))
        page.findViewById<Button>(R.id.new_game_button2).performClick()
        assertEquals(MainActivity::class.java.name, opened(page))
    }

    private fun snapshot(view: android.view.View): IntArray {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Pixels come back row by row, one view width per row, so two snapshots compare element by
        // element.
        return IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
    }

    @Test
    fun theBestScoreKeepsTheLargerAndTheWinsTextHasNoPadding() {
        // Here the best, 200, beats this score of 120 and stays. Wins of 0, 41 and 304 show as 1,
        // 42 and 305, with no padding.
        assertEquals("200", text(results(120, 200, 0), R.id.best_time_actual_text))
        assertEquals("You scored 1 wins in total", text(results(0, 0, 0), R.id.win1_text))
        assertEquals("You scored 42 wins in total", text(results(0, 0, 41), R.id.win1_text))
        assertEquals("You scored 305 wins in total", text(results(0, 0, 304), R.id.win1_text))
    }

    @Test
    fun aResultsPageCountsItsWinOnceThoughItStartsAgainOrIsRecreated() {
        val page = Robolectric.buildActivity(winning_page1::class.java).setup()
        // Restarting and then recreating the page must not count the win again, so the saved total
        // stays at 1.
        page.pause().stop().restart().start().resume()
        page.recreate()
        assertEquals(1, prefs.getInt("number_of_wins", 0))
        assertEquals("You scored 1 wins in total", text(page.get(), R.id.win1_text))
    }
}
