package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CrvSpacing {
    /**
     * Each spaceXn is n × 2dp, e.g. spaceX6 = 6 × 2 = 12dp, spaceX30 = 60dp.
     */
    val spaceX1: Dp = 2.dp
    val spaceX2: Dp = 4.dp
    val spaceX4: Dp = 8.dp
    val spaceX6: Dp = 12.dp
    val spaceX8: Dp = 16.dp
    val spaceX10: Dp = 20.dp
    val spaceX12: Dp = 24.dp
    val spaceX14: Dp = 28.dp
    val spaceX16: Dp = 32.dp
    val spaceX18: Dp = 36.dp
    val spaceX20: Dp = 40.dp
    val spaceX30: Dp = 60.dp
    val spaceX40: Dp = 80.dp

    /**
     * Alias of spaceX8 (16dp), so changing spaceX8 also moves default.
     */
    val default: Dp = spaceX8

    val defaultIconSize: Dp = 24.dp

    val smallImageIconSize: Dp = 28.dp
    val mediumImageIconSize: Dp = 40.dp
    val largeImageIconSize: Dp = 64.dp

    val loadingSkeletonBoxHeight: Dp = 12.dp
    val smallLoadingSkeletonBoxWidth: Dp = 64.dp
    val mediumLoadingSkeletonBoxWidth: Dp = 100.dp
    val largeLoadingSkeletonBoxWidth: Dp = 144.dp
}
