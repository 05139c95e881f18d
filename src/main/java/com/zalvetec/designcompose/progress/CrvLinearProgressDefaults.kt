/*
 * Holds gap sizes for CrvLinearProgress: zero for a continuous track, or Material's standard gap.
 */
package com.zalvetec.designcompose.progress

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data object CrvLinearProgressDefaults {
    val LinearIndicatorTrackNoGapSize: Dp = 0.dp
    val LinearIndicatorTrackGapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize
}
