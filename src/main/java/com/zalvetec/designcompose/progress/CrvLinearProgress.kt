package com.zalvetec.designcompose.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import b5.Dp
import com.zalvetec.designcompose.theme.CrvTheme
import q3.StrokeCap
import v2.LinearProgressIndicator

@Composable
fun CrvLinearProgress(
    modifier: Modifier = Modifier,
    color: Color = CrvTheme.colors.success,
    progress: Float,
    gapSize: Dp = CrvLinearProgressDefaults.LinearIndicatorTrackNoGapSize,
) {
    val strokeCap = StrokeCap.b()
    // Track colour always comes from the theme; callers cannot override it.
    val trackColor = CrvTheme.colors.fills.primary
    // Progress is read through a lambda. An empty drawStopIndicator leaves nothing drawn at the
    // track's end.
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
