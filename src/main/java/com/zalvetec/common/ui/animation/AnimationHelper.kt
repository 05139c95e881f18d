/*
 * Maps an Animation value to an enter and exit resource pair for activity transitions, and adds
 * View extensions for fades, a two-step card flip and loading XML animations. Each flip chains two
 * ViewPropertyAnimator runs. The first turns the view edge-on, and its end action calls the
 * caller's half action. It then starts the second run, which turns the view back to 0 degrees.
 */
package com.zalvetec.common.ui.animation

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import com.zalvetec.core.R

/**
 * Helper object to load defined animations, and provide method to create animated effects.
 */
object AnimationHelper {
    //region Animation XML
    enum class Animation {
        FADE,
        FADE_OUT,
        PUSH_IN,
        PUSH_BACK
    }

    /**
     * Returns the enter animation first and the exit animation second, the order
     * overridePendingTransition expects; the when is exhaustive, so any new Animation value needs
     * a case here.
     */
    private fun getAnimations(animation: Animation): Pair<Int, Int> {
        return when (animation) {
            Animation.PUSH_IN -> Pair(R.anim.push_right_out, R.anim.push_right_in)
            Animation.PUSH_BACK -> Pair(R.anim.push_left_in, R.anim.push_left_out)
            Animation.FADE -> Pair(R.anim.fade_in, R.anim.fade_out)
            Animation.FADE_OUT -> Pair(R.anim.fade_out, R.anim.fade_in)
        }
    }

    /**
     * Must be called right after startActivity or finish for the pair to apply to that transition.
     */
    fun Activity.animate(animation: Animation) {
        val enterExit = getAnimations(animation)
        overridePendingTransition(enterExit.first, enterExit.second)
    }
    //endregion

    //region View Animation
    fun View.fadeIn(duration: Long = 300, alpha: Float = 1f) {
        // Animates from whatever alpha the view has now to the target over duration milliseconds.
        animate()
            .alpha(alpha)
            .setDuration(duration)
            .start()
    }

    fun View.fadeOut(duration: Long = 300, alpha: Float = 0f) {
        animate()
            .alpha(alpha)
            .setDuration(duration)
            .start()
    }
    //endregion

    //region Flip animation
    fun View.flipLeftToRight(halfAction: (view: View) -> Unit, endAction: (view: View) -> Unit, duration: Long = 300L) {
        // The half action runs while the view is edge-on and unseen, which is the moment to swap
        // its content before the second run turns it back into view.
        flipLeftTo90 {
            halfAction(it)
            flip90ToRight {
                endAction(it)
            }
        }
    }

    fun View.flipRightToLeft(halfAction: (view: View) -> Unit, endAction: (view: View) -> Unit, duration: Long = 300L) {
        flipRightTo90 {
            halfAction(it)
            flip90ToLeft {
                endAction(it)
            }
        }
    }

    private fun View.flipLeftTo90(duration: Long = 300, halfFlipAction: (view: View) -> Unit) {
        // A large camera distance, scaled by screen density, keeps the 3D rotation from heavily
        // distorting the view near 90 degrees.
        cameraDistance = 10000 * context.resources.displayMetrics.density
        animate()
            .withLayer()
            .rotationY(90f)
            .setDuration(duration)
            .withEndAction { halfFlipAction(this) }
            .start()
    }

    private fun View.flip90ToRight(duration: Long = 300, endFlipAction: (view: View) -> Unit) {
        cameraDistance = 10000 * context.resources.displayMetrics.density
        // Starting at -90 puts the view edge-on from the other side, so rotating to 0 continues
        // the turn in the same direction.
        rotationY = -90f
        animate()
            .withLayer()
            .rotationY(0f)
            .setDuration(duration)
            .withEndAction { endFlipAction(this) }
            .start()
    }

    private fun View.flipRightTo90(duration: Long = 300, halfFlipAction: (view: View) -> Unit) {
        cameraDistance = 10000 * context.resources.displayMetrics.density
        // The 0.2 widening here is undone by the -0.2 in flip90ToLeft, so a full right-to-left
        // flip ends at the starting scale.
        animate()
            .withLayer()
            .rotationY(-90f)
            .scaleXBy(0.2f)
            .setDuration(duration)
            .withEndAction { halfFlipAction(this) }
            .start()
    }

    private fun View.flip90ToLeft(duration: Long = 300, endFlipAction: (view: View) -> Unit) {
        cameraDistance = 10000 * context.resources.displayMetrics.density
        rotationY = 90f
        animate()
            .withLayer()
            .rotationY(0f)
            .scaleXBy(-0.2f)
            .setDuration(duration)
            .withEndAction { endFlipAction(this) }
            .start()
    }
    //endregion

    fun View.loadAnimation(animationId: Int) {
        animation = AnimationUtils.loadAnimation(context, animationId)
    }
}
