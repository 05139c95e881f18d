/*
 * Holds a shared composable lambda that shows SkeletonListLoading with 6 as the retailers loading
 * placeholder.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.compose.runtime.Composable
import com.zalvetec.designcompose.loading.SkeletonListLoading

internal val retailersLoadingSkeleton: @Composable () -> Unit = {
    SkeletonListLoading(6)
}
