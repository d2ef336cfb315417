/*
 * Click handler that leaves one of three screens, chosen by mode. The stored activity is cast to
 * the type its mode expects: About for mode 0, New_Game for mode 1, winning_page1 for any other
 * mode, so a mismatched pair throws ClassCastException on click. Each branch starts the next
 * screen and then finishes the current one.
 */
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
                about.startActivity(new Intent(about, Privacy_Policy.class));

                about.finish();

                break;
            case 1:

                New_Game newGame = (New_Game) self;
                // An unset click sound throws before any navigation, so the screen stays where it
                // is.
                newGame.getKnockSound().start();


                newGame.startActivity(new Intent(newGame.getApplicationContext(), MainActivity.class));

                // Applies the slide animations to the switch started just above, so it must follow
                // startActivity.
                newGame.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                newGame.finish();

                break;
            default:

                winning_page1 winningPage = (winning_page1) self;
                MediaPlayer player = winningPage.player;

                // A player that was never set is reported before any sound or navigation.
                if (player == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    // Unreachable, since the call above always throws; it only lets the compiler
                    // treat the branch as ended.
                    throw null;
                }

                player.start();



                winningPage.startActivity(new Intent(winningPage, New_Game.class));

                winningPage.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                winningPage.finish();

        }
    }
}
