/*
 * Describes how a chart axis draws its labels: text size, typeface, a label rewrite, and a style
 * picked for each value.
 */
package com.zalvetec.common.ui.chart.stackedbar

import android.graphics.Typeface

interface AxisFormatter<T: AxisStyle> {
    val textSizePx: Float
    val typeface: Typeface
    val formatValues: (String) -> String
    val axisStyle: (value: Int) -> T
}
