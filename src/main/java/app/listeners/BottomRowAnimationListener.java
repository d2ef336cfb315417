/*
 * Refreshes the three bottom-row shape slots when its animation starts and checks for game over
 * when it ends. New shapes are picked at the start, so the check at the end already tests those
 * new shapes.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalteren.blockpuzzle.bottom_row;
import kotlin.jvm.internal.Intrinsics;

public final class BottomRowAnimationListener  extends AnimatorListenerAdapter {

    public final bottom_row bottomRow;

    public BottomRowAnimationListener(bottom_row bottomRow) {
        this.bottomRow = bottomRow;
    }

    @Override
    public void onAnimationStart(Animator animation) {

        Intrinsics.checkNotNullParameter(animation, "animation");

        bottomRow.setToShow1(true);

        bottomRow.setToShow2(true);

        bottomRow.setToShow3(true);

        // Each slot gets its own draw from randomInt with defaultShape as the argument.
        bottomRow.shape1 = bottomRow.randomInt(bottomRow.defaultShape);

        bottomRow.shape2 = bottomRow.randomInt(bottomRow.defaultShape);

        bottomRow.shape3 = bottomRow.randomInt(bottomRow.defaultShape);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        Intrinsics.checkNotNullParameter(animation, "animation");

        // isGameOver keeps the game-over screen from being shown a second time.
        if (bottomRow.noShapeFits() && !bottomRow.isGameOver()) {

            bottomRow.showGameOver();
        }

    }
}
