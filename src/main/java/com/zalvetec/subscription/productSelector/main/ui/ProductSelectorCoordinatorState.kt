/*
 * Holds the shared selector state. The current product, design and plan are worked out on each
 * read from their isSelected flags.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.model.Origin

data class ProductSelectorCoordinatorState(
    val origin: Origin,
    val products: List<Product>,
) : ViewState() {

    /**
     * The first flagged item wins. The result is null when nothing is flagged or when the level
     * above is null.
     */
    val selectedProduct: Product? get() = products.find { it.isSelected }
    val selectedDesign get() = selectedProduct?.designs?.find { it.isSelected }
    val selectedPlan get() = selectedDesign?.plans?.find { it.isSelected }
}
