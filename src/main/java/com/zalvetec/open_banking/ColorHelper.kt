/*
 * Maps a string to a fixed category color resource, so the same string always gets the same color.
 */
package com.zalvetec.open_banking

object ColorHelper {

    private val colors = arrayOf(
        R.color.category_amber,
        R.color.category_blue,
        R.color.category_green,
        R.color.category_violet,
        R.color.category_lime,
        R.color.category_coral,
        R.color.category_purple,
        R.color.category_teal,
        R.color.category_marine,
        R.color.category_grey,
    )

    /**
     * Sums the character codes and takes the sum modulo 10, the array size. For example, "ab"
     * gives 97 + 98 = 195, 195 % 10 = 5, which is category_coral.
     */
    fun getAssociatedColor(string: String): Int {
        // reduce throws on an empty collection, so an empty string returns the first color here.
        if (string.isEmpty()) {
            return colors[0]
        }
        val sum = string.toCharArray().map { it.code }.reduce { acc, i -> acc + i }
        return colors[(sum % colors.size)]
    }
}
