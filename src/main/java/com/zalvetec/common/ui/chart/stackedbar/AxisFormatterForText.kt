/*
 * Formatter for text-only axes. Labels pass through unchanged unless formatValues is given, and
 * each value maps to a text style.
 */
package com.zalvetec.common.ui.chart.stackedbar

import android.graphics.Typeface

data class AxisFormatterForText(
    override val textSizePx: Float,
    override val typeface: Typeface,
    override val axisStyle: (value: Int) -> AxisStyleForText,
    override val formatValues: (String) -> String = { it },
) : AxisFormatter<AxisStyleForText>
