/*
 * Declares the card list component, which holds only an image URL and has a fixed id and view type
 * 0.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

data class CardComponent(
    val imageUrl: String,
) : ProductComponent {

    override val id: String = "card"
    override val viewType: Int = ViewType

    companion object {
        const val ViewType: Int = 0
    }
}
