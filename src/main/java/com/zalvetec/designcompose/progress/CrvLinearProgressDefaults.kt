package com.zalvetec.designcompose.progress

import b5.Dp
import b5.dp
import v2.q0_2

/**
 * CrvLinearProgress defaults to NoGapSize. Pass GapSize to separate indicator and track.
 */
data object CrvLinearProgressDefaults {
    val LinearIndicatorTrackNoGapSize: Dp = 0.dp
    val LinearIndicatorTrackGapSize: Dp = q0_2.j()
}
