/*
 * On each animator frame, copies the animator's current Float into the bottom row's strokeInset
 * and invalidates the row so it redraws.
 */
package app.listeners

import android.animation.ValueAnimator
import com.jalteren.blockpuzzle.bottom_row

class BottomRowAnimatorListener(val bottomRow: bottom_row, val valueAnimator: ValueAnimator): ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        bottomRow!!.strokeInset = valueAnimator.animatedValue as Float
        bottomRow!!.invalidate()
    }
}
