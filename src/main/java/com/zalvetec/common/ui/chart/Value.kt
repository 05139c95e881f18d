/*
 * One numeric segment of a column, tied to its colored Category.
 */
package com.zalvetec.common.ui.chart

data class Value(
    val value: Float,
    val category: Category
)
