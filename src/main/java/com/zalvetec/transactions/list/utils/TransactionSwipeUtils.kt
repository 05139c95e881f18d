/*
 * Simulates a leftward swipe on a visible RecyclerView child by sending synthetic touch events to
 * the RecyclerView. It sends a down event, then a stream of move events driven by a ValueAnimator,
 * then a cancel event when the animation ends. All events share one downTime, so the RecyclerView
 * treats them as a single gesture.
 */
package com.zalvetec.transactions.list.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView

object TransactionSwipeUtils {
    private const val DURATION = 1800L
    private const val DISTANCE = 200
    private const val TENSION = 3.0f

    /**
     * Simulates a swipe to the left on the child at [index] by dispatching synthetic touch events
     * to the [recyclerView].
     */
    fun swipeItem(recyclerView: RecyclerView, index: Int) {
        // getChildAt counts attached children on screen, not adapter positions; an index with no
        // child ends the call with no events sent.
        val view = recyclerView.getChildAt(index) ?: return

        val x: Float = view.width / 2.0f
        val y0 = IntArray(2)
        val y1 = IntArray(2)
        view.getLocationInWindow(y0)
        recyclerView.getLocationInWindow(y1)
        // The child's top edge relative to the RecyclerView, e.g. child at window y 540 and list
        // at window y 300 gives y = 240.
        val y: Float = (y0[1] - y1[1]).toFloat()
        val downTime = SystemClock.uptimeMillis()
        recyclerView.dispatchTouchEvent(
            MotionEvent.obtain(
                downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0
            )
        )
        // The overshoot interpolator with tension 3 pushes the value past 200 before it settles.
        // The finger therefore travels a little further than 200 px left, then springs back to x -
        // 200.
        val animator = ValueAnimator.ofInt(0, DISTANCE)
        animator.duration = DURATION
        animator.interpolator = OvershootInterpolator(TENSION)
        animator.addUpdateListener { animation: ValueAnimator ->
            val newX: Float =
                x - (animation.animatedValue as Int).toFloat()
            // Each frame sends a move at the current offset, stamped with the present uptime but
            // the original downTime.
            recyclerView.dispatchTouchEvent(
                MotionEvent.obtain(
                    downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, newX, y, 0
                )
            )
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // Ends the gesture with a cancel at the starting x rather than an up, so the drag is
            // aborted, not released.
            override fun onAnimationEnd(animator: Animator) {
                recyclerView.dispatchTouchEvent(
                    MotionEvent.obtain(
                        downTime, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, x, y, 0
                    )
                )
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.start()
    }

}
