/*
 * Shows a results page whose theme, score, best score and win total all come from the private
 * "prefs" SharedPreferences file. onCreate reads the theme index and recolors the status bar,
 * navigation bar and every labelled view, shows the stored score and wires the two buttons. It
 * also schedules a confetti shower in the theme color for 350 ms later. onStart, which runs after
 * onCreate, compares that score with the stored best, counts the win once per page and writes both
 * back. onStop writes the same fields again, and onDestroy releases the media player that onCreate
 * created.
 */
package com.jalteren.blockpuzzle

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.BlockBitmapFactory
import app.listeners.MenuClickListener
import app.listeners.PopupClickListener
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import holders.CountHolder
import holders.IntArrayHolder

/**
 * Fields are filled from prefs during the lifecycle calls. Because onCreate always runs before
 * onStart, score is already loaded when onStart compares it with bestScore.
 */
class winning_page1 : AppCompatActivity() {
    @JvmField
    var player: MediaPlayer? = null
    /**
     * Loaded from the "bIrregular" key in onCreate, keeping false when the key is absent.
     */
    var irregular = false
    /**
     * Theme index read from "color_counter". Only 0 to 4 have branches. Any other value leaves the
     * layout's own colors, and the confetti color becomes 0.
     */
    var colorCounter = 0
    /**
     * Mirrors "best_time_millis". onStart reloads it and then keeps the larger of it and score.
     */
    var bestScore = 0
    /**
     * Mirrors "number_of_wins". onStart reloads it, adds at most one and saves it.
     */
    var numberOfWins = 0
    /**
     * The value used when "numbers_to_delete" is absent from prefs.
     */
    var numbersToDelete = 40
    /**
     * Read from the "millis" key in onCreate and shown as a plain integer. onStart then uses it to
     * update the best score.
     */
    var score = 0
    /**
     * Read from "show_ad" in onCreate and again in onStart, then written back as read in onStart
     * and onStop.
     */
    var showAd = true
    /** Set once this page has counted its win; a page re-created from saved state has counted it. */
    var winCounted = false



    /**
     * Built during construction with the no-argument constructor, so it posts onto the looper of
     * the thread that creates the activity.
     */
    val handler = android.os.Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch gets a null bundle, so the win is counted in the first onStart. A
        // re-created page gets a bundle and is treated as already counted.
        winCounted = savedInstanceState != null

        // Must come before every findViewById below, or those lookups find no views.
        setContentView(R.layout.activity_winning_page1)


        // Schedule the runnable to execute after 350 milliseconds
        handler.postDelayed({
            // The lambda runs 350 ms later, after the rest of onCreate. It therefore sees
            // colorCounter as loaded from prefs, not the initial 0, and reads the decor view width
            // at that later moment.
            val colorArrayHolder = IntArrayHolder()
            // A one-element array holding the confetti color, picked by theme index. For example,
            // index 2 gives purple_bottom_block_color, and an index outside 0 to 4 stores 0.
            colorArrayHolder.values = intArrayOf(1).apply {
                val color = when (colorCounter) {
                    0 -> getResources().getColor(R.color.border_top_color)
                    1 -> getResources().getColor(R.color.blue_action_bar_color)
                    2 -> getResources().getColor(R.color.purple_bottom_block_color)
                    3 -> getResources().getColor(R.color.brown_action_bar_color)
                    4 -> getResources().getColor(R.color.black_bottom_block_color)
                    else -> 0
                }
                set(0, color)
            }

            // The color holder and a CountHolder set to 3 are handed to the factory that
            // ConfettiManager draws its pieces from.
            val bitmapFactory = BlockBitmapFactory(colorArrayHolder, CountHolder().apply { count = 3 })
            // The four numbers are the ends of a line from (0, 0) to (window width, 0), so
            // confetti starts anywhere along the top edge of the window.
            val confettiSource = ConfettiSource(
                0,
                0,
                window.decorView.width,
                0
            )

            // Emits for 10 seconds at 40 pieces per second into the root ConstraintLayout. Each
            // paired setter takes a mean and a deviation: horizontal speed 0±50, downward speed
            // 200±50, starting angle 180±180, spin 180±180 accelerating at 360±180 until it
            // reaches 360.
            ConfettiManager(
                this@winning_page1,
                bitmapFactory,
                confettiSource,
                findViewById<ConstraintLayout>(R.id.winning_page1)
            )
                .setEmissionDuration(10000L)
                .setEmissionRate(40f)
                .setVelocityX(0f, 50f)
                .setVelocityY(200f, 50f)
                .setInitialRotation(180, 180)
                .setRotationalVelocity(180f, 180f)
                .setRotationalAcceleration(360f, 180f)
                .setTargetRotationalVelocity(360f)
                .animate()
        }, 350)

        // The same private "prefs" file is opened by onCreate, onStart and onStop.
        val prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // When the key is missing, the field's current value of 0 is kept, which selects the first
        // theme.
        colorCounter = prefs.getInt("color_counter", colorCounter)

        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS is what
        // lets statusBarColor take effect. Every branch therefore repeats both calls before
        // setting the color, and an index outside 0 to 4 leaves the bars as they were.
        if (colorCounter == 1) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val color = resources.getColor(R.color.blue_action_bar_color)
            window.statusBarColor = color
        }
        else if (colorCounter == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val color = resources.getColor(R.color.border_top_color)
            window.statusBarColor = color
            // Only this branch sets the navigation bar here. The theme switch below sets it for
            // every index from 0 to 4, including white again for 0.
            getWindow().navigationBarColor = getResources().getColor(R.color.white)
        }

        else if (colorCounter == 2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar takes purple_main_color, which the switch below also uses for the
            // page background, while the accents use purple_bottom_block_color.
            val color = resources.getColor(R.color.purple_main_color)
            window.statusBarColor = color
        }
        else if (colorCounter == 3) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val color = resources.getColor(R.color.brown_action_bar_color)
            window.statusBarColor = color
        }
        else if (colorCounter == 4) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val color = resources.getColor(R.color.black_main_color)
            window.statusBarColor = color
        }

        // Recolors the page's views for the theme. Indexes 0, 1 and 3 keep a white background and
        // differ only in accent color. Indexes 2 and 4 use their main color for the background,
        // navigation bar and button backgrounds and their bottom-block color for the accents.
        // Every branch looks up the same ids, so the layout must contain each of them, or the
        // Kotlin call on the missing view throws.
        when (colorCounter) {

            0 -> {  //white


                // Only the color on the view's paint object is changed, and no invalidate call
                // follows it here.
                var borderTop = findViewById<border_top>(R.id.border_top2)
                borderTop.paint.color = resources.getColor(R.color.border_top_color)
                var awesomeText = findViewById<TextView>(R.id.awesome)
                awesomeText.setTextColor(resources.getColor(R.color.border_top_color))
                var timeText = findViewById<TextView>(R.id.time_text)
                timeText.setTextColor(resources.getColor(R.color.border_top_color))
                var timeActualText = findViewById<TextView>(R.id.time_actual_text)
                timeActualText.setTextColor(resources.getColor(R.color.border_top_color))
                var bestTimeText = findViewById<TextView>(R.id.best_time_text)
                bestTimeText.setTextColor(resources.getColor(R.color.border_top_color))
                var bestTimeNumberText = findViewById<TextView>(R.id.best_time_actual_text)
                bestTimeNumberText.setTextColor(resources.getColor(R.color.border_top_color))
                var win1Text = findViewById<TextView>(R.id.win1_text)
                win1Text.setTextColor(resources.getColor(R.color.border_top_color))
                // The same button is given a text color here and a white background further down.
                var button = findViewById<Button>(R.id.new_game_button2)
                button.setTextColor(resources.getColor(R.color.border_top_color))
                var winPage1 = findViewById<ConstraintLayout>(R.id.winning_page1)
                winPage1.setBackgroundColor(resources.getColor(R.color.white))
                window.navigationBarColor = resources.getColor(R.color.white)
                var straightLine = findViewById<View>(R.id.straight_line)
                straightLine.setBackgroundColor(resources.getColor(R.color.border_top_color))
                var straightLine2 = findViewById<View>(R.id.straight_line2)
                straightLine2.setBackgroundColor(resources.getColor(R.color.border_top_color))
                button.setBackgroundColor(resources.getColor(R.color.white))

                // setColorFilter tints the icon with the accent color, while the background is set
                // separately to white.
                var homeButton = findViewById<ImageButton>(R.id.home_button)
                homeButton.setColorFilter(resources.getColor(R.color.border_top_color))
                homeButton.setBackgroundColor(resources.getColor(R.color.white))

            }

            1 -> {  //blue
                // Same steps as the white theme, with blue_action_bar_color as the accent.
                var borderTop = findViewById<border_top>(R.id.border_top2)
                borderTop.paint.color = resources.getColor(R.color.blue_action_bar_color)
                var awesomeText = findViewById<TextView>(R.id.awesome)
                awesomeText.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var timeText = findViewById<TextView>(R.id.time_text)
                timeText.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var timeActualText = findViewById<TextView>(R.id.time_actual_text)
                timeActualText.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var bestTimeText = findViewById<TextView>(R.id.best_time_text)
                bestTimeText.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var bestTimeNumberText = findViewById<TextView>(R.id.best_time_actual_text)
                bestTimeNumberText.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var win1Text = findViewById<TextView>(R.id.win1_text)
                win1Text.setTextColor(resources.getColor(R.color.blue_action_bar_color))
                var button = findViewById<Button>(R.id.new_game_button2)
                button.setTextColor(resources.getColor(R.color.blue_action_bar_color))

                var winPage1 = findViewById<ConstraintLayout>(R.id.winning_page1)
                winPage1.setBackgroundColor(resources.getColor(R.color.white))

                window.navigationBarColor = resources.getColor(R.color.white)

                var straightLine = findViewById<View>(R.id.straight_line)
                straightLine.setBackgroundColor(resources.getColor(R.color.blue_action_bar_color))
                var straightLine2 = findViewById<View>(R.id.straight_line2)
                straightLine2.setBackgroundColor(resources.getColor(R.color.blue_action_bar_color))

                button.setBackgroundColor(resources.getColor(R.color.white))

                var homeButton = findViewById<ImageButton>(R.id.home_button)
                homeButton.setColorFilter(resources.getColor(R.color.blue_action_bar_color))
                homeButton.setBackgroundColor(resources.getColor(R.color.white))

            }

            3 -> {  //brown

                // Same views as the blue theme in a different order. The result depends only on
                // the colors, not on the order of the calls.
                var borderTop = findViewById<border_top>(R.id.border_top2)
                borderTop.paint.color = resources.getColor(R.color.brown_action_bar_color)
                var awesomeText = findViewById<TextView>(R.id.awesome)
                awesomeText.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var timeText = findViewById<TextView>(R.id.time_text)
                timeText.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var timeActualText = findViewById<TextView>(R.id.time_actual_text)
                timeActualText.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var bestTimeText = findViewById<TextView>(R.id.best_time_text)
                bestTimeText.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var bestTimeNumberText = findViewById<TextView>(R.id.best_time_actual_text)
                bestTimeNumberText.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var win1Text = findViewById<TextView>(R.id.win1_text)
                win1Text.setTextColor(resources.getColor(R.color.brown_action_bar_color))
                var button = findViewById<Button>(R.id.new_game_button2)
                button.setTextColor(resources.getColor(R.color.brown_action_bar_color))

                button.setBackgroundColor(resources.getColor(R.color.white))

                var homeButton = findViewById<ImageButton>(R.id.home_button)
                homeButton.setColorFilter(resources.getColor(R.color.brown_action_bar_color))
                homeButton.setBackgroundColor(resources.getColor(R.color.white))


                var winPage1 = findViewById<ConstraintLayout>(R.id.winning_page1)
                winPage1.setBackgroundColor(resources.getColor(R.color.white))

                window.navigationBarColor = resources.getColor(R.color.white)

                var straightLine = findViewById<View>(R.id.straight_line)
                straightLine.setBackgroundColor(resources.getColor(R.color.brown_action_bar_color))
                var straightLine2 = findViewById<View>(R.id.straight_line2)
                straightLine2.setBackgroundColor(resources.getColor(R.color.brown_action_bar_color))

            }


            2 -> {  //purple

                // Unlike the light themes, the page background and navigation bar take
                // purple_main_color, so the accents use the bottom-block shade.
                var borderTop = findViewById<border_top>(R.id.border_top2)
                borderTop.paint.color = resources.getColor(R.color.purple_bottom_block_color)

                var winPage1 = findViewById<ConstraintLayout>(R.id.winning_page1)
                winPage1.setBackgroundColor(resources.getColor(R.color.purple_main_color))

                window.navigationBarColor = resources.getColor(R.color.purple_main_color)


                var awesomeText = findViewById<TextView>(R.id.awesome)
                awesomeText.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var timeText = findViewById<TextView>(R.id.time_text)
                timeText.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var timeActualText = findViewById<TextView>(R.id.time_actual_text)
                timeActualText.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var bestTimeText = findViewById<TextView>(R.id.best_time_text)
                bestTimeText.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var bestTimeNumberText = findViewById<TextView>(R.id.best_time_actual_text)
                bestTimeNumberText.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var win1Text = findViewById<TextView>(R.id.win1_text)
                win1Text.setTextColor(resources.getColor(R.color.purple_bottom_block_color))
                var button = findViewById<Button>(R.id.new_game_button2)
                button.setTextColor(resources.getColor(R.color.purple_bottom_block_color))

                var straightLine = findViewById<View>(R.id.straight_line)
                straightLine.setBackgroundColor(resources.getColor(R.color.purple_bottom_block_color))
                var straightLine2 = findViewById<View>(R.id.straight_line2)
                straightLine2.setBackgroundColor(resources.getColor(R.color.purple_bottom_block_color))

                // The text color set above is kept; only the background changes.
                button.setBackgroundColor(resources.getColor(R.color.purple_main_color))

                var homeButton = findViewById<ImageButton>(R.id.home_button)
                homeButton.setColorFilter(resources.getColor(R.color.purple_bottom_block_color))
                homeButton.setBackgroundColor(resources.getColor(R.color.purple_main_color))

            }
            4 -> {  //black

                // Mirrors the purple branch using black_bottom_block_color for the accents and
                // black_main_color for the backgrounds.
                var borderTop = findViewById<border_top>(R.id.border_top2)
                borderTop.paint.color = resources.getColor(R.color.black_bottom_block_color)


                var awesomeText = findViewById<TextView>(R.id.awesome)
                awesomeText.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var timeText = findViewById<TextView>(R.id.time_text)
                timeText.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var timeActualText = findViewById<TextView>(R.id.time_actual_text)
                timeActualText.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var bestTimeText = findViewById<TextView>(R.id.best_time_text)
                bestTimeText.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var bestTimeNumberText = findViewById<TextView>(R.id.best_time_actual_text)
                bestTimeNumberText.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var win1Text = findViewById<TextView>(R.id.win1_text)
                win1Text.setTextColor(resources.getColor(R.color.black_bottom_block_color))
                var button = findViewById<Button>(R.id.new_game_button2)
                button.setTextColor(resources.getColor(R.color.black_bottom_block_color))

                var winPage1 = findViewById<ConstraintLayout>(R.id.winning_page1)
                winPage1.setBackgroundColor(resources.getColor(R.color.black_main_color))

                window.navigationBarColor = resources.getColor(R.color.black_main_color)



                var straightLine = findViewById<View>(R.id.straight_line)
                straightLine.setBackgroundColor(resources.getColor(R.color.black_bottom_block_color))
                var straightLine2 = findViewById<View>(R.id.straight_line2)
                straightLine2.setBackgroundColor(resources.getColor(R.color.black_bottom_block_color))

                button.setBackgroundColor(resources.getColor(R.color.black_main_color))

                var homeButton = findViewById<ImageButton>(R.id.home_button)
                homeButton.setColorFilter(resources.getColor(R.color.black_bottom_block_color))
                homeButton.setBackgroundColor(resources.getColor(R.color.black_main_color))

            }

        }

        // MediaPlayer.create returns null when the player cannot be built, which is why the field
        // is nullable and released with a safe call.
        player = MediaPlayer.create(this, R.raw.concrete_knock)


// Retrieve the score
        score = prefs.getInt("millis", score)

        // A stored value of 8000 shows as "8000". With no "millis" key, the field's initial 0 is
        // shown.
        var textView = findViewById<TextView>(R.id.time_actual_text)
        // String.format here uses the device's default locale, and the annotation silences the
        // lint warning about that.
        @SuppressLint("DefaultLocale") val text: String =
            String.format("%d", score)
        textView.setText(text)


        // These keys keep the field defaults when absent: 40, false and true.
        numbersToDelete = prefs.getInt("numbers_to_delete", numbersToDelete)
        irregular = prefs.getBoolean("bIrregular", irregular)
        showAd = prefs.getBoolean("show_ad", showAd)
        // Reads the same key that the theming above used, and nothing is written in between, so
        // the value stays the same. Only the fallback differs, a literal 0.
        colorCounter = prefs.getInt("color_counter", 0)

        // for homeButton
        val button = findViewById<ImageButton>(R.id.home_button)
        // The activity and the integer 2 are passed to both click listeners, which handle what the
        // taps do.
        button.setOnClickListener(MenuClickListener(this@winning_page1, 2))
        val button2 = findViewById<Button>(R.id.new_game_button2)
        button2.setOnClickListener(
            PopupClickListener(
                this@winning_page1,
                2
            )
        )


    }
    /**
     * Calls super first, then releases the player. The safe call skips the release when create
     * returned null.
     */
    @SuppressLint("DefaultLocale")
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
    /**
     * Runs on every start of this activity, including a return from the background, so the
     * saving below happens each time; the win is counted on the first start only.
     */
    override fun onStart() {
        // Runs after onCreate on the first start and again after each onStop, so score and
        // winCounted are already set.
        super.onStart()

        val prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Reloading from prefs each time picks up any value another screen may have written while
        // this one was stopped.
        bestScore = prefs.getInt("best_time_millis", bestScore)
        numberOfWins = prefs.getInt("number_of_wins", numberOfWins)
        showAd = prefs.getBoolean("show_ad", showAd)


        // A stored value of 0 or less counts as having no best score yet. Otherwise the larger
        // value is kept: stored 5000 with score 8000 becomes 8000, and stored 8000 with score
        // 5000 stays 8000.
        if (bestScore > 0) {
            if (score > bestScore) {
                bestScore = score
            }
        } else {
            bestScore = score
        }
        // Increments once per page and is written back right away, so the new count survives
        // even if onStop never runs.
        if (!winCounted) numberOfWins++
        winCounted = true
        // apply updates the in-memory prefs at once and writes to disk in the background, so a
        // later read in this process sees the new values.
        val editor = prefs.edit()
        editor.putInt("best_time_millis", bestScore)
        editor.putInt("number_of_wins", numberOfWins)
        editor.putBoolean("show_ad", showAd)
        editor.apply()
        // Shows the kept best score. For example, a stored 5000 and a score of 8000 show "8000".
        var textView = findViewById<TextView>(R.id.best_time_actual_text)
        var text = String.format("%d", bestScore)
        textView.setText(text)


        // The branches pick a zero-padded width equal to the number's digit count, so no zeros are
        // added. For example, 7 gives "You scored 7 wins in total", 42 gives "…42…" and 1234 gives
        // "…1234…".
        if (numberOfWins / 10 == 0) {
            var textView = findViewById<TextView>(R.id.win1_text)
            var text = String.format("You scored %d wins in total", numberOfWins)
            textView.setText(text)
        } else if (numberOfWins / 10 / 10 == 0) {
            var textView = findViewById<TextView>(R.id.win1_text)
            var text = String.format("You scored %02d wins in total", numberOfWins)
            textView.setText(text)
        } else if (numberOfWins / 10 / 10 / 10 == 0) {
            var textView = findViewById<TextView>(R.id.win1_text)
            var text = String.format("You scored %03d wins in total", numberOfWins)
            textView.setText(text)
        } else {
            var textView = findViewById<TextView>(R.id.win1_text)
            var text = String.format("You scored %d wins in total", numberOfWins)
            textView.setText(text)
        }



    }
    /**
     * Writes the three fields as they stand when the page stops, repeating what onStart saved. Any
     * later change to those fields, from onStart or from the two click listeners, is persisted
     * here.
     */
    override fun onStop(){
        super.onStop()
        val prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("best_time_millis", bestScore)
        editor.putInt("number_of_wins", numberOfWins)
        editor.putBoolean("show_ad", showAd)
        editor.apply()


    }

}
