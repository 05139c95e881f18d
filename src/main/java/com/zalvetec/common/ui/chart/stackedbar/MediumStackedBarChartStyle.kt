/*
 * Fixed chart style with text-only axes, four drawn Y grid lines and a grid color taken from the
 * theme.
 */
package com.zalvetec.common.ui.chart.stackedbar

import android.content.Context

import com.zalvetec.common.ui.R
import com.zalvetec.design.ContextExtensions.getThemeAttrColor

import colors.withAlpha

class MediumStackedBarChartStyle(
    context: Context,
    override val title: String,
    override val xAxisFormatter: AxisFormatter<AxisStyleForText>,
    override val yAxisFormatter: AxisFormatter<AxisStyleForText>?,
) : StackedBarChartStyle<AxisStyleForText> {
    override val yGridLines: Int = 4
    override val drawYGridLines: Boolean = true
    /**
     * A bar width of 14 against a space of 24 gives a barWidthToSpaceRatio of 14 / 38 ≈ 0.37.
     */
    override val relativeBarWidth: Int = 14
    override val relativeBarSpace: Int = 24
    /**
     * Reads the theme's on-background color and passes it through withAlpha(60), so a themed
     * Context is needed at construction, but it is not kept as a property.
     */
    override val gridColor: Int =
        context.getThemeAttrColor(R.attr.crvColorOnBackground)
            .withAlpha(60)
}
