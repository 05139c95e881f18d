/*
 * Holds one chart category's color as an Int, shared by its values.
 */
package com.zalvetec.common.ui.chart

data class Category(
    val color: Int
)
