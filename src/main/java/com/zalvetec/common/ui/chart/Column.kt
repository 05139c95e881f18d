/*
 * One labeled stacked-bar column whose values each carry their category.
 */
package com.zalvetec.common.ui.chart

data class Column(
    val values: List<Value>,
    val label: String
)
