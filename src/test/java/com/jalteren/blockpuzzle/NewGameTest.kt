package com.jalteren.blockpuzzle

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class NewGameTest {

    @Before
    fun media() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @Test
    fun newGameButtonOpensTheBoard() {
        val menu = Robolectric.buildActivity(New_Game::class.java).setup().get()
        menu.findViewById<Button>(R.id.new_game_button).performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
