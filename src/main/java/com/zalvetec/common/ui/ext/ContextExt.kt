/*
 * Helpers that read colours from the current theme and supply a fixed palette of category colour
 * resources.
 */
package com.zalvetec.common.ui.ext

import android.content.Context
import android.util.TypedValue
import com.zalvetec.common.ui.R

/**
 * Resolves the attribute against the current theme and follows references, so data holds the final
 * colour int; if nothing resolves, it stays at the TypedValue default of 0.
 */
fun Context.getColorFromAttributes(colorAttribute: Int): Int {
    val theme = getTheme()
    val typedValue = TypedValue()
    theme.resolveAttribute(colorAttribute, typedValue, true)
    return typedValue.data
}

/**
 * The getter builds a new list on each read, with ten category colour ids in a fixed order.
 */
val v2ColorResList: List<Int> get() {
    return listOf(
        R.color.category_amber,
        R.color.category_blue,
        R.color.category_green,
        R.color.category_violet,
        R.color.category_lime,
        R.color.category_coral,
        R.color.category_purple,
        R.color.category_teal,
        R.color.category_marine,
        R.color.category_grey
    )
}
