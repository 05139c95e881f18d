/*
 * Carries a tag's text and colour strings; the id is always "tag" and the view type is 1.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

data class TagComponent(
    val text: String,
    val colors: List<String>,
) : ProductComponent {
    override val id: String = "tag"

    override val viewType: Int = ViewType

    companion object {
        const val ViewType = 1
    }
}
