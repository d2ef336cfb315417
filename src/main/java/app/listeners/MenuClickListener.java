package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalteren.blockpuzzle.About;
import com.jalteren.blockpuzzle.MainActivity;
import com.jalteren.blockpuzzle.New_Game;
import com.jalteren.blockpuzzle.Privacy_Policy;
import com.jalteren.blockpuzzle.R;
import com.jalteren.blockpuzzle.winning_page1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode decides the cast of self: 0 expects About, 1 expects New_Game, and anything else
 * expects winning_page1. A mismatched pair throws ClassCastException on click.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final Object self;

    public MenuClickListener(AppCompatActivity self, int mode) {
        this.mode = mode;
        this.self = self;
    }

    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                About about = (About) self;
                int theme = About.DEFAULT_THEME;


                Intrinsics.checkNotNullParameter(about, "this$0");

                about.startActivity(new Intent(about, Privacy_Policy.class));

                about.finish();

                break;
            case 1:

                New_Game newGame = (New_Game) self;
                int counter = New_Game.INITIAL_COUNTER;


                Intrinsics.checkNotNullParameter(newGame, "this$0");

                MediaPlayer clickSound = newGame.knockSound;

                // A null click sound throws before any navigation, so the screen stays where it
                // is.
                if (clickSound == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("ic_play");
                    throw null;
                }

                clickSound.start();



                newGame.startActivity(new Intent(newGame.getApplicationContext(), MainActivity.class));

                // This comes right after startActivity so the slide animations apply to this
                // transition.
                newGame.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                newGame.finish();

                break;
            default:

                winning_page1 winningPage = (winning_page1) self;
                int pageValue = winning_page1.defaultValue;


                Intrinsics.checkNotNullParameter(winningPage, "this$0");

                MediaPlayer player = winningPage.player;

                if (player == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("ic_play");
                    throw null;
                }

                player.start();



                // From the winning page, this path starts a new game instead of going back to the
                // main menu.
                winningPage.startActivity(new Intent(winningPage, New_Game.class));

                winningPage.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                winningPage.finish();

        }
    }
}
