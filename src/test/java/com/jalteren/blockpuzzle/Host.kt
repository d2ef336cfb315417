/*
 * Test helpers shared by the Robolectric suites. host prepares media and the rating library,
 * played and opened read the shadows of players and activities, and idle drains the main looper.
 * Play drives the board screen through real frames and tray touches, aiming shapes by board cell.
 */
package com.jalteren.blockpuzzle

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import hotchemi.android.rate.AppRate
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What the host does for the game under Robolectric: its media player knows every sound (500 ms),
 * and each test starts with a fresh rating library, as a freshly installed app would.
 */
fun host() {
    // Every data source reports a 500 ms length with no preparation delay, so the game's players
    // can prepare and start.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    // Clears the library's static singleton by reflection, so its launch count starts again in
    // each test.
    AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}

fun played(player: MediaPlayer?) = shadowOf(player).state == ShadowMediaPlayer.State.STARTED

/**
 * Takes the next started intent off the shadow's queue, so two calls in a row see two launches in
 * turn; it gives null when there is none.
 */
fun opened(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The board screen as a user plays it: frames drawn, animators run, touches on the tray view. */
class Play(val activity: MainActivity) {
    val board: BoardView = activity.findViewById(R.id.BoardView1)
    val row: bottom_row = activity.findViewById(R.id.bottom_row1)
    val score: android.widget.TextView = activity.findViewById(R.id.score)

    /** Draws one frame (which deals the tray on the first) and runs what it started. */
    fun frame(run: Boolean = true) {
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(row.width, row.height, android.graphics.Bitmap.Config.ARGB_8888))
        board.draw(canvas)
        row.draw(canvas)
        if (run) idle()
    }

    fun touch(action: Int, x: Float, y: Float) =
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, action, x, y, 0))

    /** Picks up the shape in tray slot 1 to 3 and drags it so its centre lies over board cell (r, c). */
    fun drag(slot: Int, r: Int, c: Int): Float {
        // Slot centres lie at 3/16, 8/16 and 13/16 of the tray width, so a 320 px tray gives 60,
        // 160 and 260.
        val slotX = (row.width * intArrayOf(3, 8, 13)[slot - 1] / 16).toFloat()
        val downY = row.height - 20f
        touch(android.view.MotionEvent.ACTION_DOWN, slotX, downY)
        val cell = board.cellSizePixels * 0.88f
        val x = board.cellSizePixels / 2 + cell * (c + 0.5f)
        // For r = 4, y is the board's vertical middle plus the down offset, less 7/8 of the tray
        // height; each row away from 4 shifts it by one scaled cell.
        val y = downY + board.top + board.height / 2f + cell * (r - 4) - row.height * 7 / 8f
        touch(android.view.MotionEvent.ACTION_MOVE, x, y)
        return y
    }

    fun drop(slot: Int, r: Int, c: Int) {
        drag(slot, r, c)
        touch(android.view.MotionEvent.ACTION_UP, 0f, 0f)
        frame()
    }

    // getCellAt's result is unwrapped with !!, so a null fails the test at once.
    fun fill(vararg cells: Pair<Int, Int>) = cells.forEach { board.getCellAt(it.first, it.second)!!.filled = true }

    fun filled() = board.cells.filter { it.filled }.map { it.row to it.column }.toSet()

    fun highlighted() = board.cells.filter { it.highlighted }.map { it.row to it.column }.toSet()

    companion object {
        fun start(): Play {
            val play = Play(org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get())
            play.frame()
            return play
        }
    }
}
