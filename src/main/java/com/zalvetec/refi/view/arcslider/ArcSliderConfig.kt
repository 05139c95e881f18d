/*
 * Holds the size, arc and handle settings for an arc slider. Every field defaults to a value in
 * ArcSliderDefaults, so a caller passes or copies in only the values it wants to change. The
 * nested Arc and Handle classes group the track settings and the handle settings.
 */
package com.zalvetec.refi.view.arcslider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ArcSliderConfig(
    val size: Dp = ArcSliderDefaults.Dimensions.Size,
    val arc: Arc = Arc(),
    val handle: Handle = Handle()
) {
    data class Arc(
        val width: Float = ArcSliderDefaults.Dimensions.ArcWidth,
        val activeArcBrush: Brush = ArcSliderDefaults.Colors.ActiveArcBush,
        val inactiveArcBrush: Color = ArcSliderDefaults.Colors.InactiveArcBrush
    )

    /**
     * The default handle radius is derived from the default arc width, so changing only the arc
     * width leaves this radius at its own default.
     */
    data class Handle(
        val radius: Float = ArcSliderDefaults.Dimensions.HandleRadius,
        val innerColor: Color = ArcSliderDefaults.Colors.HandleColor,
        val outerColor: Color = ArcSliderDefaults.Colors.OuterHandleColor
    )
}
