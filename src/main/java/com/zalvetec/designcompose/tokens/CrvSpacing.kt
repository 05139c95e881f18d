package com.zalvetec.designcompose.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CrvSpacing {
    /**
     * Each SpaceXn is n × 2dp, e.g. SpaceX6 = 6 × 2 = 12dp, SpaceX30 = 60dp.
     */
    val SpaceX1: Dp = 2.dp
    val SpaceX2: Dp = 4.dp
    val SpaceX4: Dp = 8.dp
    val SpaceX6: Dp = 12.dp
    val SpaceX8: Dp = 16.dp
    val SpaceX10: Dp = 20.dp
    val SpaceX12: Dp = 24.dp
    val SpaceX14: Dp = 28.dp
    val SpaceX16: Dp = 32.dp
    val SpaceX18: Dp = 36.dp
    val SpaceX20: Dp = 40.dp
    val SpaceX30: Dp = 60.dp
    val SpaceX40: Dp = 80.dp

    /**
     * Alias of SpaceX8 (16dp), so changing SpaceX8 also moves Default.
     */
    val Default: Dp = SpaceX8

    val DefaultIconSize: Dp = 24.dp

    val SmallImageIconSize: Dp = 28.dp
    val MediumImageIconSize: Dp = 40.dp
    val LargeImageIconSize: Dp = 64.dp

    val LoadingSkeletonBoxHeight: Dp = 12.dp
    val SmallLoadingSkeletonBoxWidth: Dp = 64.dp
    val MediumLoadingSkeletonBoxWidth: Dp = 100.dp
    val LargeLoadingSkeletonBoxWidth: Dp = 144.dp
}
