/*
 * Wraps a product group alias; two known aliases are kept as constants.
 */
package com.britenix.curve.data

class RewardsProductGroup(val alias: String) {
    companion object {
        const val CURVE_BLACK = "curve_black"
        const val CURVE_BLUE = "curve_blue"
    }
}
