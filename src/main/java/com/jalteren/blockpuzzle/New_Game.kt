/*
 * Start menu activity for the puzzle game. On creation it inflates the menu layout and loads a
 * knock sound. It reads a saved theme index from the "prefs" preferences and sets up the AppRate
 * rating prompt. It hands clicks on the new game and about views to the listener classes. Every
 * time the activity becomes visible, onStart recolors the system bars, the custom border views,
 * the button, the title text and the background for that theme index, looking views up through a
 * per-activity cache. The sound player lives from onCreate to onDestroy.
 */
package com.jalteren.blockpuzzle

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.MenuClickListener
import app.listeners.PopupClickListener
import hotchemi.android.rate.AppRate

class New_Game : AppCompatActivity() {

    /**
     * Created in onCreate and released in onDestroy, so it may only be used between those two
     * callbacks.
     */
    lateinit var knockSound: MediaPlayer
    private var irregular= false
    /**
     * Theme index that onStart maps onto a color scheme; values 0 to 4 each have a branch, and any
     * other value leaves the layout's own colors untouched.
     */
    private var colorCounter= INITIAL_COUNTER
    companion object{
         const val INITIAL_COUNTER = 0
     }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_new_game)

        knockSound=  MediaPlayer.create(  this, R.raw.concrete_knock)
        val pref = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // A missing key yields 0, so a fresh install gets the first scheme in onStart.
        colorCounter= pref.getInt("color_counter", 0)
        // Falls back to the field's current value, false, when the key has never been saved.
        irregular= pref.getBoolean("bIrregular", irregular)

        // Monitor launch times and interval from installation
        AppRate.with(this)
            .setInstallDays(0)
            .setLaunchTimes(2)
            .setRemindInterval(3)
            .monitor()

        // Show the rating dialog once the launch, install and remind conditions are met
        AppRate.showRateDialogIfMeetsConditions(this)
        AppRate.with(this).setAgreeShowDialog(true)

        val newgameButton = findViewById<Button>(R.id.new_game_button)


        val menuClickListener: View.OnClickListener = MenuClickListener(this, 1)
        newgameButton.setOnClickListener(menuClickListener)

        // The cast throws if the id is absent, because findCachedView then returns null, or if the
        // view is not an about_specific.
        val aboutButton = findCachedView(R.id.About_specific) as  about_specific
        val popupClickListener: View.OnClickListener = PopupClickListener(this, 1)
        aboutButton.setOnClickListener(popupClickListener)


    }

    /**
     * Maps view ids to views already found, so that onStart's repeated lookups skip the view
     * hierarchy search; entries live as long as the activity.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view for resId, or asks the AppCompat delegate and remembers the result;
     * for example, the first call for R.id.top_row searches the hierarchy and the next call
     * returns the stored TextView.
     */
    fun findCachedView(@IdRes resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = delegate.findViewById(resId)
            // Only hits are cached, so an id that is not in the layout is searched again on every
            // call and keeps returning null.
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

   public override fun onDestroy() {
       super.onDestroy()
       // Frees the native player resources; knockSound must not be touched after this.
       knockSound.release()
    }
   public override   fun onStart() {
       super.onStart()
       // The status bar color, kept in a local before it is applied to the window.
       var color = 0

        // Runs on every start, so the scheme is reapplied after returning from another screen, but
        // it uses only the index loaded in onCreate.
        if (colorCounter == 0) {
            // The system bar background flag must be set and translucent status cleared, or
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            color = getResources().getColor(R.color.border_top_color)
            getWindow().setStatusBarColor(color);
            (findCachedView(R.id.About_specific) as about_specific).getPaint().setColor(getResources().getColor(R.color.border_top_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            (findCachedView(R.id.border_top3) as border_top).getPaint().setColor(getResources().getColor(R.color.border_top_color));
            (findCachedView(R.id.new_game_button) as Button).setTextColor(getResources().getColor(R.color.border_top_color));
            (findCachedView(R.id.top_row) as TextView).setTextColor(getResources().getColor(R.color.border_top_color));
            (findCachedView(R.id.new_game) as ConstraintLayout).setBackgroundColor(getResources().getColor(R.color.white));
        } else if (colorCounter == 1) {
            // Light schemes 0, 1 and 3 differ only in the accent color resource; the navigation
            // bar and background stay white.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            color = getResources().getColor(R.color.blue_border_top_color)
            getWindow().setStatusBarColor(color);
            (findCachedView(R.id.About_specific) as about_specific).getPaint().setColor(getResources().getColor(R.color.blue_border_top_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            (findCachedView(R.id.border_top3) as border_top).getPaint().setColor(getResources().getColor(R.color.blue_border_top_color));
            (findCachedView(R.id.new_game_button) as Button).setTextColor(getResources().getColor(R.color.blue_border_top_color));
            (findCachedView(R.id.top_row) as TextView).setTextColor(getResources().getColor(R.color.blue_border_top_color));
            (findCachedView(R.id.new_game) as ConstraintLayout).setBackgroundColor(getResources().getColor(R.color.white));
        } else if (colorCounter == 3) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            color = getResources().getColor(R.color.brown_border_top_color)
            getWindow().setStatusBarColor(color);
            (findCachedView(R.id.About_specific) as about_specific).getPaint().setColor(getResources().getColor(R.color.brown_border_top_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            (findCachedView(R.id.border_top3) as border_top).getPaint().setColor(getResources().getColor(R.color.brown_border_top_color));
            (findCachedView(R.id.new_game_button) as Button).setTextColor(getResources().getColor(R.color.brown_border_top_color));
            (findCachedView(R.id.top_row) as TextView).setTextColor(getResources().getColor(R.color.brown_border_top_color));
            (findCachedView(R.id.new_game) as ConstraintLayout).setBackgroundColor(getResources().getColor(R.color.white));
        }  else if (colorCounter == 2) { //purple
            // Unlike the light schemes, purple colors the status bar, navigation bar and
            // background with its main color, and its accents use the purple border color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            color = getResources().getColor(R.color.purple_main_color)
            getWindow().setStatusBarColor(color);
            (findCachedView(R.id.About_specific) as about_specific).getPaint().setColor(getResources().getColor(R.color.purple_border_top_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.purple_main_color));
            (findCachedView(R.id.border_top3) as border_top).getPaint().setColor(getResources().getColor(R.color.purple_border_top_color));
            (findCachedView(R.id.new_game_button) as Button).setTextColor(getResources().getColor(R.color.purple_border_top_color));

            (findCachedView(R.id.top_row) as TextView).setTextColor(getResources().getColor(R.color.purple_border_top_color));
            (findCachedView(R.id.new_game) as ConstraintLayout).setBackgroundColor(getResources().getColor(R.color.purple_main_color));
        } else if (colorCounter == 4) { //black
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Black uses its main color for the bars and the background, and its border color for
            // the accents, except the new game button text, which takes continue_game_color.
            color = getResources().getColor(R.color.black_main_color)
            getWindow().setStatusBarColor(color);
            (findCachedView(R.id.About_specific) as about_specific).getPaint().setColor(getResources().getColor(R.color.black_border_top_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black_main_color));
            (findCachedView(R.id.border_top3) as border_top).getPaint().setColor(getResources().getColor(R.color.black_border_top_color));
            (findCachedView(R.id.new_game_button) as Button).setTextColor(getResources().getColor(R.color.continue_game_color));
            (findCachedView(R.id.top_row) as TextView).setTextColor(getResources().getColor(R.color.black_border_top_color));
            (findCachedView(R.id.new_game) as ConstraintLayout).setBackgroundColor(getResources().getColor(R.color.black_main_color));
        }

    }

    /**
     * Only defers to the base class; no state is saved or paused here.
     */
    public override    fun onStop() {
        super.onStop()

    }

}
