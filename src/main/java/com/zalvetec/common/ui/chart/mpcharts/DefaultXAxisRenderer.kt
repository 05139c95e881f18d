package com.zalvetec.common.ui.chart.mpcharts

import com.zalvetec.common.ui.chart.stackedbar.AxisFormatter
import com.zalvetec.common.ui.chart.stackedbar.AxisStyleForText

import com.github.mikephil.charting.components.XAxis

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 默认X轴Render
 */
internal class DefaultXAxisRenderer(viewPortHandler: ViewPortHandler,
                                    xAxis: XAxis,
                                    trans: Transformer,
                                    axisFormatter: AxisFormatter<AxisStyleForText>
) : XAxisRenderer<AxisStyleForText>(viewPortHandler, xAxis, trans, axisFormatter) {
}
