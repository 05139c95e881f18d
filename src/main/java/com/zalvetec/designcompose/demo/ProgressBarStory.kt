/*
 * Shows a sample screen with three four-segment progress bars stacked in a column and spaced
 * apart. The public entry point only delegates to the column. Each bar uses the same segment
 * count, so progress is the only thing that changes between them.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.progress.SegmentedProgressBar
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun CrvProgressBarStory() {
    ProgressSampleColumn()
}

@Composable
fun ProgressSampleColumn() {
    Column(
        modifier = Modifier
            .wrapContentWidth().padding(horizontal = CrvSpacing.default)
    ) {

        // The three bars use the progress values 0.0f, 0.5f and 1.0f, which are the two ends of
        // the range and its midpoint.
        SegmentedProgressBar(segments = 4, progress = 0.0f)

        Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))

        SegmentedProgressBar(segments = 4, progress = 0.5f)

        Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))

        SegmentedProgressBar(segments = 4, progress = 1.0f)
    }
}
