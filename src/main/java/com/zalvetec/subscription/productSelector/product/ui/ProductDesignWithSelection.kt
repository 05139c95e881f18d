package com.zalvetec.subscription.productSelector.product.ui

import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductColor

/**
 * UI specific model class for Product design option, preserves information on whether or not the
 * design option is currently selected.
 */
data class ProductDesignWithSelection(
    val id: String,
    val cardImageUrl: String,
    val colours: List<ProductColor>,
    val isSelected: Boolean,
)
