/*
 * Runs the game's single screen. onCreate sets the layout, creates five sound players and hands
 * this activity to the board and bottom row views, and onDestroy releases the players. Five theme
 * methods each store a color index under "color_counter" in the "prefs" preferences, color the
 * system bars, background, buttons and score text, recolor the paints of BoardView, border_top and
 * bottom_row, and invalidate those three. onStart reads the stored index back and calls the
 * matching theme method, so a theme chosen earlier is applied again whenever the activity starts.
 * showSkinsMenu opens a centered popup whose buttons get click listeners from the listeners
 * package.
 */
package com.jalteren.blockpuzzle

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import holders.ValueHolder
import app.listeners.GameMenuClickListener
import app.listeners.MainMenuClickListener
import app.listeners.PopupClickListener

class MainActivity : AppCompatActivity()
{
    /**
     * Index of the theme applied last: 0 default, 1 blue, 2 purple, 3 brown, 4 black, matching the
     * cases in onStart. It is also the fallback when the preferences hold no saved index, so a
     * fresh activity with nothing stored starts at 0.
     */
    private var colorCounter = DEFAULT_COLOR_INDEX
    /**
     * These players are created in onCreate and released in onDestroy. They are public, so code
     * holding this activity can start them, but any use after onDestroy would reach a released
     * player.
     */
    lateinit var knockPlayer: MediaPlayer
    lateinit var placePlayer: MediaPlayer
    lateinit var filledPlayer: MediaPlayer
    lateinit var dropPlayer: MediaPlayer
    lateinit var gameEndPlayer: MediaPlayer
    companion object {
        /**
         * onStart maps this value to applyDefaultTheme.
         */
        const val DEFAULT_COLOR_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, because those lookups would
        // otherwise return null and the setActivity calls would throw.
        setContentView(R.layout.activity_main)

        // Each player is built once from a raw sound resource and kept for the activity's
        // lifetime, so every later start reuses it instead of loading the file again.
        knockPlayer =  MediaPlayer.create(this, R.raw.concrete_knock)
        placePlayer =  MediaPlayer.create(this, R.raw.film_slate_button_click_cut)
        filledPlayer =  MediaPlayer.create(this, R.raw.bubbles)
        dropPlayer =  MediaPlayer.create(this, R.raw.broom_cut)
        gameEndPlayer =  MediaPlayer.create(this, R.raw.false_button)

        // Both custom views receive this activity inside onCreate. onStart, which applies the
        // saved theme to these same views, runs only after onCreate returns.
        findViewById<bottom_row>(R.id.bottom_row1).setActivity(this)
        findViewById<BoardView>(R.id.BoardView1).setActivity(this)

        // The paint button gets GameMenuClickListener with index 2. The skins popup uses the same
        // listener type with indices 0 and 1.
        findViewById<ImageButton>(R.id.paintButton).setOnClickListener(GameMenuClickListener(this, 2))
    }
    /**
     * Per-instance cache, as New_Game has it: only non-null lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Returns the view for resId, doing the lookup only on the first request that finds it.
    fun findCachedView(@IdRes resId: Int): View? =
        viewCache[resId] ?: findViewById<View>(resId)?.also { viewCache[resId] = it }

    // Shows the popup with one button per color theme.
    fun showSkinsMenu()
    {
        // The knock sound starts before the popup is built.
        knockPlayer.start()
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent drops any layout params declared on the root of skins_menu.
        // The PopupWindow below gives the content a WRAP_CONTENT size instead.
        val rootView: View = inflater.inflate(R.layout.skins_menu, null)
        val anim : Animation = AnimationUtils.loadAnimation(this, R.anim.popupanim)
        // The animation is attached rather than started, so it runs once the popup content is
        // first drawn.
        rootView.setAnimation(anim)
        // The OK button's PopupClickListener receives this holder. The holder is filled with the
        // window before that listener is created, so the window is reachable through it by the
        // time any click arrives.
        val popupHolder = ValueHolder<PopupWindow>()
        val popupWindow = PopupWindow(
            rootView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupHolder.value = popupWindow
        // The popup is centered with no x or y offset.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        rootView.findViewById<Button>(R.id.ok).setOnClickListener(
            PopupClickListener(popupHolder, 0)
        )

        // Each color button gets a listener that carries this activity and an index. Blue, brown
        // and white use MainMenuClickListener with 0, 1 and 2, and purple and red use
        // GameMenuClickListener with 0 and 1. These indices are not the theme numbers kept in
        // colorCounter; blue, for instance, is 1 there but 0 here.
        rootView.findViewById<ImageButton>(R.id.blue).setOnClickListener(MainMenuClickListener(this, 0))
        rootView.findViewById<ImageButton>(R.id.purple).setOnClickListener(
            GameMenuClickListener(this, 0)
        )
        rootView.findViewById<ImageButton>(R.id.brown).setOnClickListener(MainMenuClickListener(this, 1))
        rootView.findViewById<ImageButton>(R.id.red).setOnClickListener(
            GameMenuClickListener(
                this,
                1
            )
        )
        rootView.findViewById<ImageButton>(R.id.white).setOnClickListener(MainMenuClickListener(this, 2))
    }
    /**
     * Applies the default colors and records index 0. apply() updates the in-memory preferences at
     * once and writes to disk in the background, so the saved choice is in place before any
     * recoloring happens.
     */
    fun applyDefaultTheme()
    {
        colorCounter = DEFAULT_COLOR_INDEX
        // The "prefs" file and "color_counter" key must match the ones onStart reads. Every theme
        // method uses this same pair.
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        with (prefs.edit()){
            putInt("color_counter", colorCounter)
            apply()
        }
        // Bar colors only show while the window draws system bar backgrounds and the status bar is
        // not translucent. For that reason both flags are set before the colors are assigned.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            resources.getColor(R.color.border_top_color)
        window.navigationBarColor =
            resources.getColor(R.color.action_bar_color)

        // These standard widgets redraw by themselves after their color setters, so they need no
        // invalidate call below.
        this.findViewById<ConstraintLayout>(R.id.activity_main).setBackgroundColor(resources.getColor(R.color.main_color))
        this.findViewById<ImageButton>(R.id.paintButton).setColorFilter(resources.getColor(R.color.line_color))
        this.findViewById<ImageButton>(R.id.backButton).setColorFilter(resources.getColor(R.color.line_color))
        this.findViewById<ImageButton>(R.id.paintButton).setBackgroundColor(resources.getColor(R.color.main_color))
        this.findViewById<ImageButton>(R.id.backButton).setBackgroundColor(resources.getColor(R.color.main_color))
        this.findViewById<TextView>(R.id.score).setTextColor(resources.getColor(R.color.line_color))

        // The !! makes this throw if BoardView has no paint set at this point. Changing a Paint's
        // color does not redraw the view that uses it.
        this.findViewById<BoardView>(R.id.BoardView1).fillPaint!!.color =
            resources.getColor(R.color.fill_color)
        this.findViewById<BoardView>(R.id.BoardView1).borderLinePaint!!.color =
            resources.getColor(R.color.line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thickLinePaint!!.color =
            resources.getColor(R.color.line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thinLinePaint!!.color =
            resources.getColor(R.color.line_color)
        this.findViewById<border_top>(R.id.border_top1).paint.color = resources.getColor(R.color.border_top_color)
        this.findViewById<bottom_row>(R.id.bottom_row1).paint.color = resources.getColor(R.color.bottom_block_color)

        // invalidate schedules onDraw for the three custom views, so the changed paint colors
        // appear on the next frame. Without it the old colors would stay until some other redraw.
        this.findViewById<BoardView>(R.id.BoardView1).invalidate()
        this.findViewById<border_top>(R.id.border_top1).invalidate()
        this.findViewById<bottom_row>(R.id.bottom_row1).invalidate()
    }

    /**
     * Only the superclass runs here. The sound players stay prepared while paused and are released
     * only in onDestroy.
     */
    override fun onPause()
    {
        super.onPause()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // All five players are released once the activity is destroyed. A released player cannot
        // be started again, so nothing may play a sound after this point.
        listOf(knockPlayer, placePlayer, filledPlayer, dropPlayer, gameEndPlayer).forEach { it.release() }
    }

    // Restores the color theme saved in the preferences.
    override fun onStart()
    {
        super.onStart()
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The fallback is the current colorCounter, which is 0 on a fresh activity, so with
        // nothing saved the default theme is applied.
        val counter : Int = prefs.getInt("color_counter", colorCounter)
        // For example, a stored 3 calls applyBrownTheme, which stores 3 again. A value outside 0
        // to 4 matches no branch, so the views keep their layout colors and colorCounter is left
        // unchanged.
        when (counter)
        {
            DEFAULT_COLOR_INDEX -> applyDefaultTheme()
            1 -> applyBlueTheme()
            2 -> applyPurpleTheme()
            3 -> applyBrownTheme()
            4 -> applyBlackTheme()
        }
    }
    /**
     * Applies the black colors and records index 4. The steps and their order match
     * applyDefaultTheme, and both system bars get the same black action bar color.
     */
    fun applyBlackTheme()
    {
        colorCounter = 4
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        with (prefs.edit()){
            putInt("color_counter", colorCounter)
            apply()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            resources.getColor(R.color.black_action_bar_color)
        window.navigationBarColor =
            resources.getColor(R.color.black_action_bar_color)

        this.findViewById<ConstraintLayout>(R.id.activity_main).setBackgroundColor(resources.getColor(R.color.black_main_color))
        this.findViewById<ImageButton>(R.id.paintButton).setColorFilter(resources.getColor(R.color.black_bottom_block_color))
        this.findViewById<ImageButton>(R.id.backButton).setColorFilter(resources.getColor(R.color.black_bottom_block_color))
        this.findViewById<ImageButton>(R.id.paintButton).setBackgroundColor(resources.getColor(R.color.black_main_color))
        this.findViewById<ImageButton>(R.id.backButton).setBackgroundColor(resources.getColor(R.color.black_main_color))
        this.findViewById<TextView>(R.id.score).setTextColor(resources.getColor(R.color.black_bottom_block_color))

        this.findViewById<BoardView>(R.id.BoardView1).fillPaint!!.color =
            resources.getColor(R.color.black_fill_color)
        this.findViewById<BoardView>(R.id.BoardView1).borderLinePaint!!.color =
            resources.getColor(R.color.black_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thickLinePaint!!.color =
            resources.getColor(R.color.black_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thinLinePaint!!.color =
            resources.getColor(R.color.black_line_color)
        this.findViewById<border_top>(R.id.border_top1).paint.color = resources.getColor(R.color.black_border_top_color)
        this.findViewById<bottom_row>(R.id.bottom_row1).paint.color = resources.getColor(R.color.black_bottom_block_color)

        this.findViewById<BoardView>(R.id.BoardView1).invalidate()
        this.findViewById<border_top>(R.id.border_top1).invalidate()
        this.findViewById<bottom_row>(R.id.bottom_row1).invalidate()
    }
    /**
     * Records index 1. Here the board's three line paints use the shared black color. The board
     * fill, border_top, bottom_row, the two button filters and the score text all take the blue
     * border top color, which is also the status bar color.
     */
    fun applyBlueTheme()
    {
        colorCounter = 1
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        with (prefs.edit()){
            putInt("color_counter", colorCounter)
            apply()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            resources.getColor(R.color.blue_border_top_color)
        window.navigationBarColor =
            resources.getColor(R.color.blue_main_color)

        this.findViewById<ConstraintLayout>(R.id.activity_main).setBackgroundColor(resources.getColor(R.color.blue_main_color))
        this.findViewById<ImageButton>(R.id.paintButton).setColorFilter(resources.getColor(R.color.blue_border_top_color))
        this.findViewById<ImageButton>(R.id.backButton).setColorFilter(resources.getColor(R.color.blue_border_top_color))
        this.findViewById<ImageButton>(R.id.paintButton).setBackgroundColor(resources.getColor(R.color.blue_main_color))
        this.findViewById<ImageButton>(R.id.backButton).setBackgroundColor(resources.getColor(R.color.blue_main_color))
        this.findViewById<TextView>(R.id.score).setTextColor(resources.getColor(R.color.blue_border_top_color))
        this.findViewById<BoardView>(R.id.BoardView1).fillPaint!!.color =
            resources.getColor(R.color.blue_border_top_color)
        this.findViewById<BoardView>(R.id.BoardView1).borderLinePaint!!.color =
            resources.getColor(R.color.black)
        this.findViewById<BoardView>(R.id.BoardView1).thickLinePaint!!.color =
            resources.getColor(R.color.black)
        this.findViewById<BoardView>(R.id.BoardView1).thinLinePaint!!.color =
            resources.getColor(R.color.black)
        this.findViewById<border_top>(R.id.border_top1).paint.color = resources.getColor(R.color.blue_border_top_color)
        this.findViewById<bottom_row>(R.id.bottom_row1).paint.color = resources.getColor(R.color.blue_border_top_color)

        this.findViewById<BoardView>(R.id.BoardView1).invalidate()
        this.findViewById<border_top>(R.id.border_top1).invalidate()
        this.findViewById<bottom_row>(R.id.bottom_row1).invalidate()
    }
    /**
     * Records index 3. The status bar takes the brown action bar color, and the navigation bar
     * takes the brown main color, which also fills the background and both button backgrounds.
     */
    fun applyBrownTheme()
    {
        colorCounter = 3
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        with (prefs.edit()){
            putInt("color_counter", colorCounter)
            apply()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            resources.getColor(R.color.brown_action_bar_color)
        window.navigationBarColor =
            resources.getColor(R.color.brown_main_color)

        this.findViewById<ConstraintLayout>(R.id.activity_main).setBackgroundColor(resources.getColor(R.color.brown_main_color))
        this.findViewById<ImageButton>(R.id.paintButton).setColorFilter(resources.getColor(R.color.brown_bottom_block_color))
        this.findViewById<ImageButton>(R.id.backButton).setColorFilter(resources.getColor(R.color.brown_bottom_block_color))
        this.findViewById<ImageButton>(R.id.paintButton).setBackgroundColor(resources.getColor(R.color.brown_main_color))
        this.findViewById<ImageButton>(R.id.backButton).setBackgroundColor(resources.getColor(R.color.brown_main_color))
        this.findViewById<TextView>(R.id.score).setTextColor(resources.getColor(R.color.brown_bottom_block_color))

        this.findViewById<BoardView>(R.id.BoardView1).fillPaint!!.color =
            resources.getColor(R.color.brown_fill_color)
        this.findViewById<BoardView>(R.id.BoardView1).borderLinePaint!!.color =
            resources.getColor(R.color.brown_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thickLinePaint!!.color =
            resources.getColor(R.color.brown_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thinLinePaint!!.color =
            resources.getColor(R.color.brown_line_color)
        this.findViewById<border_top>(R.id.border_top1).paint.color = resources.getColor(R.color.brown_border_top_color)
        this.findViewById<bottom_row>(R.id.bottom_row1).paint.color = resources.getColor(R.color.brown_bottom_block_color)

        this.findViewById<BoardView>(R.id.BoardView1).invalidate()
        this.findViewById<border_top>(R.id.border_top1).invalidate()
        this.findViewById<bottom_row>(R.id.bottom_row1).invalidate()
    }
    /**
     * Records index 2. Both system bars use the purple action bar color, and the button filters
     * and score text share the color given to bottom_row.
     */
    fun applyPurpleTheme()
    {
        colorCounter = 2
        val prefs : SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        with (prefs.edit()){
            putInt("color_counter", colorCounter)
            apply()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            resources.getColor(R.color.purple_action_bar_color)
        window.navigationBarColor =
            resources.getColor(R.color.purple_action_bar_color)

        this.findViewById<ConstraintLayout>(R.id.activity_main).setBackgroundColor(resources.getColor(R.color.purple_main_color))
        this.findViewById<ImageButton>(R.id.paintButton).setColorFilter(resources.getColor(R.color.purple_bottom_block_color))
        this.findViewById<ImageButton>(R.id.backButton).setColorFilter(resources.getColor(R.color.purple_bottom_block_color))
        this.findViewById<ImageButton>(R.id.paintButton).setBackgroundColor(resources.getColor(R.color.purple_main_color))
        this.findViewById<ImageButton>(R.id.backButton).setBackgroundColor(resources.getColor(R.color.purple_main_color))
        this.findViewById<TextView>(R.id.score).setTextColor(resources.getColor(R.color.purple_bottom_block_color))

        this.findViewById<BoardView>(R.id.BoardView1).fillPaint!!.color =
            resources.getColor(R.color.purple_fill_color)
        this.findViewById<BoardView>(R.id.BoardView1).borderLinePaint!!.color =
            resources.getColor(R.color.purple_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thickLinePaint!!.color =
            resources.getColor(R.color.purple_line_color)
        this.findViewById<BoardView>(R.id.BoardView1).thinLinePaint!!.color =
            resources.getColor(R.color.purple_line_color)
        this.findViewById<border_top>(R.id.border_top1).paint.color = resources.getColor(R.color.purple_border_top_color)
        this.findViewById<bottom_row>(R.id.bottom_row1).paint.color = resources.getColor(R.color.purple_bottom_block_color)

        this.findViewById<BoardView>(R.id.BoardView1).invalidate()
        this.findViewById<border_top>(R.id.border_top1).invalidate()
        this.findViewById<bottom_row>(R.id.bottom_row1).invalidate()
    }

}
