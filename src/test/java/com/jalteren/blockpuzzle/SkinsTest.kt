/*
 * Robolectric tests of the skins popup. Picking a skin recolours the open board at once, saves its
 * index under color_counter, and every screen built later reads it. OK dismisses the popup, and
 * each of the five buttons saves its own index.
 */
package com.jalteren.blockpuzzle

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkinsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = host()

    /**
     * The most recent popup the application shadow saw, which is the skins popup once it has been
     * opened.
     */
    private fun popup(): PopupWindow = shadowOf(app).latestPopupWindow

    /**
     * The cast makes a background that is not a ColorDrawable fail the test.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun aSkinAppliesAtOnceIsSavedAndOpensEveryScreen() {
        val play = Play.start()
        play.activity.findViewById<ImageButton>(R.id.paintButton).performClick()
        assertTrue(played(play.activity.knockPlayer))
        assertTrue(popup().isShowing)

        // Purple reaches the board's background, the fill paint, the tray paint and the top bar
        // without a restart.
        popup().contentView.findViewById<ImageButton>(R.id.purple).performClick()
        val purple = app.getColor(R.color.purple_main_color)
        assertEquals(purple, background(play.activity.findViewById<ConstraintLayout>(R.id.activity_main)))
        assertEquals(app.getColor(R.color.purple_fill_color), play.board.fillPaint.color)
        assertEquals(app.getColor(R.color.purple_bottom_block_color), play.row.paint.color)
        assertEquals(app.getColor(R.color.purple_border_top_color), play.activity.findViewById<border_top>(R.id.border_top1).paint.color)
        assertEquals(2, app.getSharedPreferences("prefs", 0).getInt("color_counter", -1))

        popup().contentView.findViewById<Button>(R.id.ok).performClick()
        assertFalse(popup().isShowing)

        // Screens created after the change read the saved index and open in purple.
        val menu = Robolectric.buildActivity(New_Game::class.java).setup().get()
        assertEquals(purple, background(menu.findViewById<ConstraintLayout>(R.id.new_game)))
        val board = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(purple, background(board.findViewById<ConstraintLayout>(R.id.activity_main)))
    }

    @Test
    fun eachSkinButtonSavesItsThemeAndEachIndexOpensIt() {
        val play = Play.start()
        // Button ids map to saved indices 0 to 4, and backgrounds is indexed the same way, so the
        // red button's index 4 expects the black main colour.
        val themes = mapOf(R.id.white to 0, R.id.blue to 1, R.id.purple to 2, R.id.brown to 3, R.id.red to 4)
        val backgrounds = listOf(R.color.main_color, R.color.blue_main_color, R.color.purple_main_color,
            R.color.brown_main_color, R.color.black_main_color).map { app.getColor(it) }
        for ((button, index) in themes) {
            // The popup is opened afresh each round through showSkinsMenu rather than through the
            // paint button.
            play.activity.showSkinsMenu()
            popup().contentView.findViewById<ImageButton>(button).performClick()
            assertEquals(index, app.getSharedPreferences("prefs", 0).getInt("color_counter", -1))
            assertEquals(backgrounds[index], background(play.activity.findViewById<ConstraintLayout>(R.id.activity_main)))

            // A new board built after each pick must open in that same skin.
            val board = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(backgrounds[index], background(board.findViewById<ConstraintLayout>(R.id.activity_main)))
        }
    }
}
