/*
 * Draws a determinate Material 3 linear progress bar with rounded caps, the theme's fills.primary
 * track and its success color by default. The gap between the indicator and the track defaults to
 * none.
 */
package com.zalvetec.designcompose.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.theme.CrvTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@Composable
fun CrvLinearProgress(
    modifier: Modifier = Modifier,
    color: Color = CrvTheme.colors.success,
    progress: Float,
    gapSize: Dp = CrvLinearProgressDefaults.LinearIndicatorTrackNoGapSize,
) {
    val strokeCap = StrokeCap.Round
    val trackColor = CrvTheme.colors.fills.primary
    // The progress lambda reads the value passed on this composition, and the empty
    // drawStopIndicator leaves no stop mark at the end of the track.
    LinearProgressIndicator(
        progress = {
            progress
        },
        modifier = modifier,
        color = color,
        trackColor = trackColor,
        strokeCap = strokeCap,
        gapSize = gapSize,
        drawStopIndicator = {},
    )
}
