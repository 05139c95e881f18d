/*
 * Holds one swatch color as a hex string, parsed when drawn.
 */
package com.zalvetec.subscription.productSelector.product.ui.productColorToggle

data class ProductColor(
    val hexColor: String
)
