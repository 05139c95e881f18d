/*
 * Builds an animated shimmer brush: a linear gradient of tertiary fill, a translucent onPrimary
 * highlight and tertiary fill again, whose end point slides along the diagonal as an endlessly
 * restarting animation runs. It must be called during composition, since it reads the theme and
 * remembers the transition.
 */
package com.zalvetec.designcompose.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Alpha of the middle highlight colour.
 */
private const val SHIMMER_ALPHA = 0.4f
private const val SHIMMER_DELAY = 0
private const val SHIMMER_DURATION = 1400

/**
 * This function is an internal function which can be used to create shimmer brush.
 *
 * @param durationMillis Duration of the animation.
 * @param delayMillis delay between each shimmer animation.
 */
@Composable
internal fun LoadingBackground(
    durationMillis: Int = SHIMMER_DURATION,
    delayMillis: Int = SHIMMER_DELAY,
): Brush = run {
    val colors = listOf(
        CrvTheme.colors.fills.tertiary,
        CrvTheme.colors.onPrimary.copy(SHIMMER_ALPHA),
        CrvTheme.colors.fills.tertiary
    )

    val transition = rememberInfiniteTransition()

    // The target is always SHIMMER_DURATION, not durationMillis, so the end point sweeps from
    // (0,0) to (1400,1400) pixels over durationMillis milliseconds.
    val state = transition.animateFloat(
        initialValue = 0f,
        targetValue = SHIMMER_DURATION.toFloat(),
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis
            ),
            RepeatMode.Restart
        ),
        label= ""
    )

    // The start keeps the default Offset.Zero, so each cycle begins with a zero-length gradient.
    Brush.linearGradient(
        colors,
        end = Offset(x = state.value, y = state.value)
    )
}
