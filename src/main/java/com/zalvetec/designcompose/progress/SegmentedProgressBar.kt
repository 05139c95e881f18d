/*
 * Draws a full-width row of equal-width linear indicators, one per segment, and fills whole
 * segments from the left according to a 0..1 progress value. No segment is ever partly filled:
 * each indicator is either fully complete or empty.
 */
package com.zalvetec.designcompose.progress

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import kotlin.math.floor

@Composable
fun SegmentedProgressBar(
    segments: Int,
    modifier: Modifier = Modifier,
    progress: Float = MIN_PROGRESS
) {
    // Out-of-range input is clamped, so progress above 1 fills every segment and negative progress
    // fills none.
    val progressValue = progress.coerceIn(MIN_PROGRESS..MAX_PROGRESS)

    // Rounds down, so only fully reached segments count: 0.6 with 4 segments gives floor(2.4) = 2,
    // which fills indices 0 and 1.
    val completedSegments = floor(progressValue * segments)

    CrvTheme {
        Row(
            modifier = modifier.fillMaxWidth()
        ) {
            // weight(1f) splits the row width equally among the segments, and a segment count of
            // zero or less draws nothing.
            repeat(segments) { index ->
                LinearProgressIndicator(
                    progress = {
                        if (index < completedSegments) {
                            MAX_PROGRESS
                        } else {
                            MIN_PROGRESS
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = CrvSpacing.spaceX1)
                        .weight(1f),
                    color = CrvTheme.colors.success,
                    trackColor = CrvTheme.colors.fills.primary,
                    strokeCap = StrokeCap.Round,
                    drawStopIndicator = {}
                )
            }
        }
    }
}

@Preview
@Composable
private fun SegmentedProgressBarPreview() {
    // Fills three of four segments, since 0.75 × 4 = 3.
    SegmentedProgressBar(segments = 4, progress = 0.75f)
}

private const val MIN_PROGRESS = 0f
private const val MAX_PROGRESS = 1f
