/*
 * Keeps the board and its bottom row in step with a board animation. Start locks input; end
 * unlocks it, clears the shrink offset, empties every unsettled cell, and then checks bottom_row1
 * for a lost game. That check runs only when at least one of the three shape slots is still shown,
 * the game is not already over and no shape fits; the end sound is then played once per board
 * before the game-over screen appears.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

import com.jalteren.blockpuzzle.BoardView;
import com.jalteren.blockpuzzle.R;
import com.jalteren.blockpuzzle.bottom_row;
import kotlin.jvm.internal.Intrinsics;

public final class BoardAnimationListener extends AnimatorListenerAdapter {

    public final BoardView board;

    public BoardAnimationListener(BoardView board) {
        this.board = board;
    }

    @Override
    public void onAnimationStart(Animator animation) {

            Intrinsics.checkNotNullParameter(animation, "animation");

            board.inputLocked = true;

    }

    @Override
    public void onAnimationEnd(Animator animation) {

            Intrinsics.checkNotNullParameter(animation, "animation");

            this.board.inputLocked = false;

            // The offset goes back to zero before the cells are reset, so the board is no longer
            // drawn with the animation's offset.
            this.board.setShrinkOffset(0.0F);

            List<Cell> cells = this.board.getCells();
            if (cells != null){
                for (Cell cell : cells) {

                    // Only unsettled cells are reset; cells already settled keep their filled flag
                    // as it is.
                    if (!cell.settled) {

                        // An unsettled cell ends settled and empty; for example, a cell with
                        // filled true and settled false ends with filled false and settled true.
                        cell.settled = true;

                        cell.filled = false;
                    }
                }
            }

            // bottom_row1 is looked up again for each check; if all three slots are hidden, the
            // game-over test is skipped entirely.
            if (((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).getToShow1()
                    || ((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).getToShow2()
                    || ((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).getToShow3()) {

                if (!((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).isGameOver()
                        && ((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).noShapeFits()) {

                    // The game-end sound plays only once per board
                    if (!this.board.gameEndPlayed) {

                        this.board.getActivity().getGameEndPlayer().start();

                        // The flag is set only after start(), so an unset player throws before the
                        // flag changes.
                        this.board.gameEndPlayed = true;
                    }
                    ((bottom_row) this.board.getActivity().findCachedView(R.id.bottom_row1)).showGameOver();

                }
            }

    }
}
