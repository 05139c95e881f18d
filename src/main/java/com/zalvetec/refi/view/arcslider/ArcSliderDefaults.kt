/*
 * Supplies the default colours and dimensions that ArcSliderConfig falls back to. The default
 * handle radius is computed from the arc width, and the active gradient reuses the handle colour.
 */
package com.zalvetec.refi.view.arcslider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ArcSliderDefaults {
    data object Colors {
        val HandleColor = Color(0xFFFF4E16)
        val OuterHandleColor = Color.Transparent
        /**
         * The gradient's final stop is HandleColor, so the active arc ends in the same colour as
         * the handle fill.
         */
        val ActiveArcBush = Brush.horizontalGradient(
            colorStops = arrayOf(0f to Color(0xFFFF7043), 1f to HandleColor)
        )
        val InactiveArcBrush = Color(0xFF787880).copy(alpha = 0.16f)
    }

    data object Dimensions {
        private val handleToArcRatio = 1.8f

        val Size: Dp = 290.dp
        val ArcWidth: Float = 80f
        /**
         * With ArcWidth 80 and a ratio of 1.8, this comes to about 44.4, giving a handle diameter
         * of about 88.9, which is wider than the arc.
         */
        val HandleRadius: Float = ArcWidth / handleToArcRatio
    }
}
