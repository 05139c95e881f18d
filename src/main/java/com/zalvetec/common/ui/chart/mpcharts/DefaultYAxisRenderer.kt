package com.zalvetec.common.ui.chart.mpcharts

import com.zalvetec.common.ui.chart.stackedbar.AxisFormatter
import com.zalvetec.common.ui.chart.stackedbar.AxisStyleForText

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 默认Y轴Render
 */
internal class DefaultYAxisRenderer(viewPortHandler: ViewPortHandler,
                                    yAxis: YAxis,
                                    trans: Transformer,
                                    axisFormatter: AxisFormatter<AxisStyleForText>
) : YAxisRenderer<AxisStyleForText>(viewPortHandler, yAxis, trans, axisFormatter) {
}
