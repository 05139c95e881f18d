/*
 * Picks palette colors for strings and parses color strings for the loyalty card UI.
 */
package com.zalvetec.loyalty_cards.presentation.ui

import android.graphics.Color
import com.zalvetec.loyalty_cards.R

object ColorHelper {
    private val colors = arrayOf(R.color.category_amber, R.color.category_blue,
        R.color.category_green, R.color.category_violet, R.color.category_lime,
        R.color.category_coral, R.color.category_purple, R.color.category_teal,
        R.color.category_marine, R.color.category_grey)
    /**
     * Returns a color resource id, not a color value. The sum of the character codes modulo the
     * palette size picks the entry, so the same string always gets the same one. For example, "AB"
     * gives 65+66=131, and 131%10=1 selects category_blue. An empty string, which reduce would
     * reject, gets the first entry.
     */
    fun getAssociatedColor(string: String): Int {
        return if (string.isEmpty()) {
            colors[0]
        } else {
            val charList = string.toCharArray().map{ char -> char.code}
            val sum = charList.reduce{ acc, value -> acc + value}
            colors[sum % colors.size]
        }
    }

    fun parseColorOrNull(color: String): Int? {
        return if (color.isEmpty()) {
            null
        } else {
            // Color.parseColor throws for strings it cannot read, such as one without a leading
            // '#' or an unknown color name, and any such failure yields null.
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                null
            }
        }
    }

}
