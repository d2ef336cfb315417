/*
 * Click handler whose mode picks an action: mode 0 dismisses a popup, mode 1 leaves New_Game for
 * About, and any other mode plays the winning page's sound and returns to MainActivity. Every
 * branch except the first starts the next activity with a slide animation and then finishes the
 * current one.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;

import com.jalteren.blockpuzzle.About;
import com.jalteren.blockpuzzle.MainActivity;
import com.jalteren.blockpuzzle.New_Game;
import com.jalteren.blockpuzzle.R;
import com.jalteren.blockpuzzle.winning_page1;
import holders.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * self must be a ValueHolder whose value field is a PopupWindow for mode 0, a New_Game for mode 1, and a
 * winning_page1 otherwise.
 */
public final class PopupClickListener implements View.OnClickListener {

    public final Object self;

    public PopupClickListener(Object self, int mode) {
        this.mode = mode;
        this.self = self;
    }

    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode){
            // Here self is cast to ValueHolder and its value to PopupWindow; any other types throw
            // ClassCastException on click.
            case 0:
                ((PopupWindow) ((ValueHolder<?>) self).value).dismiss();

                break;

            case 1:

                New_Game newGame = (New_Game) self;
                newGame.startActivity(new Intent(newGame, About.class));

                newGame.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                newGame.finish();

                break;
            default:

                winning_page1 winningPage = (winning_page1) self;
                MediaPlayer player = winningPage.player;

                // An unset player stops the click with an uninitialized-property exception before
                // any sound or navigation.
                if (player == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                player.start();



                winningPage.startActivity(new Intent(winningPage, MainActivity.class));

                winningPage.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

                winningPage.finish();

        }
    }
}
