/*
 * Holds a scroll position and an offset, both zero by default.
 */
package com.zalvetec.subscription.productSelector.main.ui

data class ProductScroll(
    val position: Int = 0,
    val offset: Int = 0,
)
