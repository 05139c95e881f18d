/*
 * Draws the chart line progressively by animating a fraction from 0 to 1 and trimming the view's
 * line path to that fraction of its measured length. It extends Animator but sends duration,
 * delay, interpolator and running state to one inner ValueAnimator. getAnimation must be called to
 * attach the update listener and to get that inner animator to start.
 */
package com.zalvetec.common.ui.chart.linechartview

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.PathMeasure

class LineChartAnimator : Animator() {
    /**
     * One instance reused across calls, and getAnimation returns this same object.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null

    fun getAnimation(lineChartView: LineChartView): Animator? {
        val path = lineChartView.linePath
        // With forceClosed false, the path is measured as drawn, with no closing segment back to
        // its start.
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length

        // An empty path has zero length, so there is nothing to animate and the caller gets null.
        if (pathLength <= 0) {
            return null
        }

        // Removes the previous call's listener so repeated calls don't add several listeners that
        // all rewrite the view's path.
        updateListener?.let { animator.removeUpdateListener(it) }
        val listener = ValueAnimator.AnimatorUpdateListener { a ->
            val value = pathLength * (a.animatedValue as Float)
            // The PathMeasure keeps the measurement taken at construction, so the view's path
            // object can be cleared and refilled each frame with a segment that begins with a
            // moveTo.
            path.reset()
            pathMeasure.getSegment(0f, value, path, true)
            lineChartView.setAnimationPath(path)
        }
        updateListener = listener
        animator.addUpdateListener(listener)

        return animator
    }

    override fun getDuration(): Long {
        return animator.duration
    }

    override fun getStartDelay(): Long {
        return animator.startDelay
    }

    override fun isRunning(): Boolean {
        return animator.isRunning
    }

    override fun setDuration(duration: Long): Animator {
        // Returns the inner ValueAnimator, not this wrapper.
        return animator.setDuration(duration)
    }

    override fun setInterpolator(timeInterpolator: TimeInterpolator?) {
        animator.interpolator = timeInterpolator
    }

    override fun setStartDelay(startDelay: Long) {
        animator.startDelay = startDelay
    }
}
