/*
 * Themes the about screen from a stored integer and wires its three link-style buttons. onCreate
 * inflates the layout, reads color_counter from the private prefs file, and runs at most one of
 * five branches keyed on the values 0 through 4. Each branch recolors the same seven TextViews,
 * the status bar, the root ConstraintLayout background and the navigation bar. Any other stored
 * value, including the fallback of 5 used when the key is absent, matches no branch and leaves the
 * colors from the layout and window theme unchanged. Click listeners are attached after theming,
 * so they are set whatever the theme value.
 */
package com.jalteren.blockpuzzle

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.LinkClickListener
import app.listeners.MenuClickListener

/**
 * The only state kept is the theme index, and all work happens once, in onCreate.
 */
class About : AppCompatActivity() {
    /**
     * Starts at DEFAULT_THEME + 5 = 0 + 5 = 5, a value none of the branches below test, so it acts
     * as the no-theme fallback handed to getInt.
     */
    private var colorCounter =
        DEFAULT_THEME + 5
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_about)
        // This activity only reads the "prefs" file in private mode and never writes
        // color_counter, so the theme shown is whatever value was last stored under that key.
        val sharedPref = getSharedPreferences(
            "prefs",
            Context.MODE_PRIVATE
        )
        // Example: a saved value of 3 selects the brown branch, while with no saved value getInt
        // returns the field's current 5 and no branch runs.
        colorCounter =
            sharedPref.getInt("color_counter", colorCounter)
        // Theme 0, equal to DEFAULT_THEME: all seven texts and the status bar take
        // border_top_color, while the background and navigation bar take the white resource. The
        // ifs are not chained with else, but since colorCounter holds one value at most one of
        // them matches.
        if (colorCounter == DEFAULT_THEME) {
            findViewById<TextView>(R.id.game_text).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.version).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.rights).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.company).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.terms_of_service_button).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.privacy_policy_button).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            findViewById<TextView>(R.id.external_osl_button).setTextColor(
                resources.getColor(R.color.border_top_color)
            )
            // A status bar color only takes effect when the window draws system bar backgrounds
            // and the translucent status flag is off, so both flags are set before statusBarColor
            // in every branch. Dropping either line can leave the new color ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.border_top_color)
            // The id must match the root ConstraintLayout in activity_about, or findViewById
            // returns null and this call throws.
            findViewById<ConstraintLayout>(R.id.about_activity).setBackgroundColor(
                resources.getColor(R.color.white)
            )
            window.navigationBarColor = resources.getColor(R.color.white)
        }
        // Theme 1 repeats theme 0's pattern, using blue_border_top_color for the texts and status
        // bar and the white resource for the background and navigation bar.
        if (colorCounter == 1) {
            findViewById<TextView>(R.id.game_text).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.version).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.rights).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.company).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.terms_of_service_button).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.privacy_policy_button).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            findViewById<TextView>(R.id.external_osl_button).setTextColor(
                resources.getColor(R.color.blue_border_top_color)
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.blue_border_top_color)
            findViewById<ConstraintLayout>(R.id.about_activity).setBackgroundColor(
                resources.getColor(R.color.white)
            )
            window.navigationBarColor = resources.getColor(R.color.white)
        }
        // Theme 2 departs from the light pattern. The texts use purple_bottom_block_color, but the
        // status bar, background and navigation bar all share purple_main_color, so the whole
        // screen takes that color instead of white.
        if (colorCounter == 2) {
            findViewById<TextView>(R.id.game_text).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.version).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.rights).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.company).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.terms_of_service_button).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.privacy_policy_button).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            findViewById<TextView>(R.id.external_osl_button).setTextColor(
                resources.getColor(
                    R.color.purple_bottom_block_color
                )
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.purple_main_color)
            findViewById<ConstraintLayout>(R.id.about_activity).setBackgroundColor(
                resources.getColor(R.color.purple_main_color)
            )
            window.navigationBarColor = resources.getColor(R.color.purple_main_color)
        }
        // Follows the pattern of themes 0 and 1, with brown_border_top_color for the texts and
        // status bar and white for the background and navigation bar.
        if (colorCounter == 3) { //Brown
            findViewById<TextView>(R.id.game_text).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.version).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.rights).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.company).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.terms_of_service_button).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.privacy_policy_button).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            findViewById<TextView>(R.id.external_osl_button).setTextColor(
                resources.getColor(
                    R.color.brown_border_top_color
                )
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.brown_border_top_color)
            findViewById<ConstraintLayout>(R.id.about_activity).setBackgroundColor(
                resources.getColor(R.color.white)
            )
            window.navigationBarColor = resources.getColor(R.color.white)
        }
        // Mirrors theme 2: the texts use black_border_top_color, while the status bar, background
        // and navigation bar use black_main_color. A new theme needs its own branch that sets all
        // ten targets, because any view a branch skips keeps its layout default.
        if (colorCounter == 4) { //Black
            findViewById<TextView>(R.id.game_text).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.version).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.rights).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.company).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.terms_of_service_button).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.privacy_policy_button).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            findViewById<TextView>(R.id.external_osl_button).setTextColor(
                resources.getColor(
                    R.color.black_border_top_color
                )
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.black_main_color)
            findViewById<ConstraintLayout>(R.id.about_activity).setBackgroundColor(
                resources.getColor(R.color.black_main_color)
            )
            window.navigationBarColor = resources.getColor(R.color.black_main_color)
        }
        //Listener:
        findViewById<TextView>(R.id.terms_of_service_button).setOnClickListener(
            LinkClickListener(
                this,
                0
            )
        )
        // Unlike the other two buttons, the privacy policy button gets a MenuClickListener. It is
        // passed the same activity and index 0 as the terms button, and the listener classes
        // interpret those index values.
        findViewById<TextView>(R.id.privacy_policy_button).setOnClickListener(
            MenuClickListener(
                this,
                0
            )
        )
        // This uses the same LinkClickListener class as the terms button, so the only thing that
        // tells the two apart is the index, 1 here.
        findViewById<TextView>(R.id.external_osl_button).setOnClickListener(
            LinkClickListener(
                this,
                1
            )
        )
    }
    /**
     * The first branch tests DEFAULT_THEME, and the field's fallback is derived from it. If it
     * were 1, the fallback would become 6, and a stored 1 would match both this and the theme-1
     * branch, with the later branch winning.
     */
    companion object{
        const val DEFAULT_THEME= 0

    }
}
