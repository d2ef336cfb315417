/*
 * On each animator frame, copies the animator's current Float into the board's shrinkOffset and
 * invalidates the board so it redraws.
 */
package app.listeners

import android.animation.ValueAnimator
import com.jalteren.blockpuzzle.BoardView

class BoardAnimatorListener(val board: BoardView, val valueAnimator: ValueAnimator): ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        board!!.shrinkOffset = valueAnimator.animatedValue as Float
        board!!.invalidate()
    }
}
