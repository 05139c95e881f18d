/*
 * Wraps a product's highlights as one list item with view type 4 and the fixed id "highlights",
 * shared by every instance.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import com.zalvetec.subscription.productSelector.main.model.Product

data class HighlightsComponent(
    val highlights: Product.Highlights
) : ProductComponent {

    override val viewType = ViewType
    override val id: String = "highlights"

    companion object {
        const val ViewType = 4
    }
}
