/*
 * Drives a Lottie animation from device tilt: the SensorEvent extension turns x, y and z readings
 * into a progress from 0 to 1, and CardAnimator plays the view forward or backward toward it.
 */
package com.zalvetec.wallet.payment.main.ui.carousel.animation

import android.hardware.SensorEvent
import androidx.annotation.VisibleForTesting
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

private const val ANIMATION_SPEED = 1.4f
private const val MAX_TILT_ANGLE = 0.3
private const val MIN_PROGRESS_DELTA = 0.02

class CardAnimator(private val animationView: LottieAnimationView) {

    private var progress = 0f

    fun animate(event: SensorEvent?) {
        val targetProgress = event?.toTargetProgress() ?: return
        animate(targetProgress)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun animate(targetProgress: Float) {
        // Compares with the last requested target rather than the view's live progress, so a
        // change of 0.02 or less is ignored.
        val progressDelta = abs(progress - targetProgress)
        if (progressDelta <= MIN_PROGRESS_DELTA) {
            return
        }
        val backward = targetProgress < animationView.progress
        if (backward) {
            animationView.speed = -ANIMATION_SPEED
            // Negative speed plays toward the start, and the min bound stops playback at the
            // target; the forward branch uses the max bound the same way.
            animationView.setMinProgress(targetProgress)
        } else {
            animationView.speed = ANIMATION_SPEED
            animationView.setMaxProgress(targetProgress)
        }
        animationView.resumeAnimation()
        progress = targetProgress
    }
}

fun SensorEvent.toTargetProgress(): Float {
    val x = values[0]
    val y = values[1]
    val z = values[2]
    var angle = atan2(x.toDouble(), sqrt((y * y) + (z * z)).toDouble())
    // The angle is in radians and is clamped to ±0.3, then divided by 0.3: 0.15 gives 0.5, and
    // -0.45 gives 1.0, so tilting either way gives the same value.
    angle = angle.coerceIn(-MAX_TILT_ANGLE, MAX_TILT_ANGLE)
    return (abs(angle) / MAX_TILT_ANGLE).toFloat()
}
