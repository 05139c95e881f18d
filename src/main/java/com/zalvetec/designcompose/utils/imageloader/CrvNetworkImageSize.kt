/*
 * Describes the pixel size to request for a network image: fixed dp bounds or the source's own
 * size.
 */
package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil.size.Size
import kotlin.math.roundToInt

sealed interface CrvNetworkImageSize {
    data class Fixed(
        val width: Dp,
        val height: Dp,
    ) : CrvNetworkImageSize
    data object Original : CrvNetworkImageSize

    @Composable
    fun toSize() = when (this) {
        is Fixed -> {
            // Each dp bound becomes pixels at the current density, rounded to the nearest integer.
            // For example, 48.dp at density 2.5 gives 120 px.
            val density = LocalDensity.current
            Size(
                width = with(density) { width.toPx().roundToInt() },
                height = with(density) { height.toPx().roundToInt() },
            )
        }
        // Leaves sizing to the image itself, with no downscaling.
        Original -> Size.ORIGINAL
    }
}
