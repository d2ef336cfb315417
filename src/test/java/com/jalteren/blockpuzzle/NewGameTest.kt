/*
 * Robolectric tests of the menu screen. The rating dialog is held back on the first launch and
 * shown from the second, with its texts and a store link. New Game knocks and opens the board, a
 * saved color_counter themes the menu while an unknown one leaves the layout's colours, and every
 * screen's players are released on destroy.
 */
package com.jalteren.blockpuzzle

import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class NewGameTest {

    @Before
    fun start() = host()

    private fun launch(colorCounter: Int? = null): New_Game {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        if (colorCounter != null) {
            // Saved synchronously, before the menu is created and reads it.
            app.getSharedPreferences("prefs", 0).edit().putInt("color_counter", colorCounter).commit()
        }
        return Robolectric.buildActivity(New_Game::class.java).setup().get()
    }

    @Test
    fun theRateDialogShowsFromTheSecondLaunch() {
        // host() reset the rating library, so this is its first launch and no dialog appears.
        launch()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val menu = launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(menu.getString(R.string.rate_dialog_title), shadowOf(dialog).title)
        assertEquals(menu.getString(R.string.rate_dialog_message), shadowOf(dialog).message)
        assertEquals(menu.getString(R.string.rate_dialog_cancel), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text)
        assertEquals(menu.getString(R.string.rate_dialog_no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        // The positive button opens the store; idle lets any work the click posted run before the
        // started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().contains(menu.packageName))
    }

    @Test
    fun newGameButtonPlaysTheKnockAndOpensTheBoard() {
        val menu = launch()
        menu.findViewById<Button>(R.id.new_game_button).performClick()
        assertTrue(played(menu.knockSound))
        assertEquals(MainActivity::class.java.name, opened(menu))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun aSavedThemeColoursTheMenuAndAnUnknownIndexLeavesTheLayout() {
        val purple = launch(2)
        // Index 2 is purple: the layout background, the title text, the About label's paint and
        // the status bar all change.
        assertEquals(purple.getColor(R.color.purple_main_color), (purple.findViewById<ConstraintLayout>(R.id.new_game).background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(purple.getColor(R.color.purple_border_top_color), purple.findViewById<TextView>(R.id.top_row).currentTextColor)
        assertEquals(purple.getColor(R.color.purple_border_top_color), purple.findViewById<about_specific>(R.id.About_specific).paint.color)
        assertEquals(purple.getColor(R.color.purple_main_color), purple.window.statusBarColor)

        // Index 7 matches no theme, so the layout keeps its white background and the status bar is
        // left in a colour other than the default bar colour.
        val unknown = launch(7)
        assertEquals(unknown.getColor(R.color.white), (unknown.findViewById<ConstraintLayout>(R.id.new_game).background as android.graphics.drawable.ColorDrawable).color)
        assertNotEquals(unknown.getColor(R.color.border_top_color), unknown.window.statusBarColor)
    }

    @Test
    fun eachScreenReleasesItsSoundsWhenDestroyed() {
        val menu = Robolectric.buildActivity(New_Game::class.java).setup()
        val board = Robolectric.buildActivity(MainActivity::class.java).setup()
        val results = Robolectric.buildActivity(winning_page1::class.java).setup()
        // Five board players, the menu's knock and the results player. Destroying all three
        // screens must leave each one in the END state, which release gives.
        val players = with(board.get()) { listOf(knockPlayer, placePlayer, filledPlayer, dropPlayer, gameEndPlayer) } +
            menu.get().knockSound + results.get().player
        listOf(menu, board, results).forEach { it.pause().stop().destroy() }
        players.forEach { assertEquals(ShadowMediaPlayer.State.END, shadowOf(it).state) }
    }
}
