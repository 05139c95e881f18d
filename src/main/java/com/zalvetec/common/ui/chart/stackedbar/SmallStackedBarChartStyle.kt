/*
 * Compact chart style for text-and-circle axes that turns the Y grid off and leaves the grid color
 * at 0.
 */
package com.zalvetec.common.ui.chart.stackedbar

class SmallStackedBarChartStyle(
    override val title: String,
    override val xAxisFormatter: AxisFormatter<AxisStyleForTextAndCircle>,
    override val yAxisFormatter: AxisFormatter<AxisStyleForTextAndCircle>?,
) : StackedBarChartStyle<AxisStyleForTextAndCircle> {
    /**
     * The setters are private and nothing here assigns them, so these values stay at their
     * defaults.
     */
    override var yGridLines: Int = 0
        private set
    override var drawYGridLines: Boolean = false
        private set
    override var gridColor: Int = 0
        private set
    /**
     * A width of 8 and a space of 10 give a barWidthToSpaceRatio of 8 / 18 ≈ 0.44.
     */
    override val relativeBarWidth: Int = 8
    override val relativeBarSpace: Int = 10
}
