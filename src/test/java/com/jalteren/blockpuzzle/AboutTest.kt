/*
 * Robolectric tests of the About flow. The menu label opens About, and each About link opens its
 * text page and closes About. Each page shows its raw text resource in full, back from the privacy
 * page returns to the menu, and a saved color_counter themes About's texts.
 */
package com.jalteren.blockpuzzle

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun start() = host()

    private fun about(colorCounter: Int? = null): About {
        if (colorCounter != null) {
            // commit writes synchronously, so the preference is in place before the activity below
            // is built.
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putInt("color_counter", colorCounter).commit()
        }
        return Robolectric.buildActivity(About::class.java).setup().get()
    }

    @Test
    fun theMenuOpensAboutAndItsLinksOpenTheirPages() {
        val menu = Robolectric.buildActivity(New_Game::class.java).setup().get()
        menu.findViewById<about_specific>(R.id.About_specific).performClick()
        assertEquals(About::class.java.name, opened(menu))

        val links = mapOf(R.id.terms_of_service_button to Terms_of_Service::class.java,
            R.id.privacy_policy_button to Privacy_Policy::class.java,
            R.id.external_osl_button to External_OSL_license::class.java)
        for ((link, page) in links) {
            // A fresh About is built for each link, because a click finishes the page that handled
            // it, as the isFinishing check shows.
            val about = about()
            about.findViewById<TextView>(link).performClick()
            assertEquals(page.name, opened(about))
            assertTrue(about.isFinishing)
        }
    }

    private fun <T : Activity> shows(page: Class<T>, text: Int, raw: Int) {
        val activity = Robolectric.buildActivity(page).setup().get()
        // The whole raw file, decoded as UTF-8, must equal the view's text exactly, so any
        // trimming or reformatting by the page would fail here.
        val expected = activity.resources.openRawResource(raw).readBytes().toString(Charsets.UTF_8)
        assertEquals(expected, activity.findViewById<TextView>(text).text.toString())
    }

    @Test
    fun eachTextPageShowsItsTextAndBackOnPrivacyOpensTheMenu() {
        shows(Terms_of_Service::class.java, R.id.mylargeText, R.raw.term)
        shows(Privacy_Policy::class.java, R.id.mylargeText, R.raw.privacy_policy)
        shows(External_OSL_license::class.java, R.id.mylargeText1, R.raw.external_osl_license)

        val privacy = Robolectric.buildActivity(Privacy_Policy::class.java).setup().get()
        privacy.onBackPressed()
        assertEquals(New_Game::class.java.name, opened(privacy))
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun aboutTakesTheSavedThemeAndNoneWithoutOne() {
        val plain = about()
        // With no saved index the title keeps a colour other than the default bar colour.
        assertNotEquals(plain.getColor(R.color.border_top_color), plain.findViewById<TextView>(R.id.game_text).currentTextColor)

        // Index 3 is the brown theme; every text on About, links included, takes its bar colour.
        val brown = about(3)
        val colour = brown.getColor(R.color.brown_border_top_color)
        listOf(R.id.game_text, R.id.version, R.id.rights, R.id.company, R.id.terms_of_service_button,
            R.id.privacy_policy_button, R.id.external_osl_button).forEach {
            assertEquals(colour, brown.findViewById<TextView>(it).currentTextColor)
        }
    }
}
