package com.zalvetec.designcompose.ripple

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ripple

/**
 * The design system's ripple for clickable surfaces that are not buttons.
 */
fun crvRipple(): Indication = ripple()

/**
 * One alpha for every ripple state; [pressedAlpha] alone sets the pressed state and leaves the
 * others at [alpha].
 */
fun rippleAlpha(alpha: Float = 0f, pressedAlpha: Float = alpha): RippleAlpha =
    RippleAlpha(
        draggedAlpha = alpha,
        focusedAlpha = alpha,
        hoveredAlpha = alpha,
        pressedAlpha = pressedAlpha,
    )
