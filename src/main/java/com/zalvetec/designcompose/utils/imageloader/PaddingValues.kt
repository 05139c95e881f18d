/*
 * Adds two PaddingValues edge by edge, giving one whose start, top, end and bottom are each the
 * sum of both.
 */
package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection

@Composable
fun PaddingValues.plus(paddingValues: PaddingValues): PaddingValues {
    // Start and end are resolved against the current layout direction. The result is built from
    // start and end again, so it stays direction-relative. For example, start 8.dp plus start 4.dp
    // gives start 12.dp in either direction.
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + paddingValues.calculateStartPadding(layoutDirection),
        top = calculateTopPadding() + paddingValues.calculateTopPadding(),
        end = calculateEndPadding(layoutDirection) + paddingValues.calculateEndPadding(layoutDirection),
        bottom = calculateBottomPadding() + paddingValues.calculateBottomPadding(),
    )
}
