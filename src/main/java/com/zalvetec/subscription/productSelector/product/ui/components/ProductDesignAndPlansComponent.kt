/*
 * Product list item that carries the selectable designs and the selected plan pricing. Its view
 * type and id are fixed, so at most one such item can be told apart in a list.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

data class ProductDesignAndPlansComponent(
    val productDesigns: List<ProductDesignWithSelection>,
    val selectedPlan: SelectedPlanPricing
) : ProductComponent {
    companion object {
        const val ViewType = 2
    }

    override val viewType = ViewType
    override val id = "productDesignSelector"
}
