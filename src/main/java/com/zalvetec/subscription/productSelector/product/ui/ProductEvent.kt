/*
 * Sealed view events in this package; the only case, UpdateProduct, carries a Product.
 */
package com.zalvetec.subscription.productSelector.product.ui

import com.zalvetec.presenter.ViewEvent
import com.zalvetec.subscription.productSelector.main.model.Product

sealed class ProductEvent : ViewEvent() {
    data class UpdateProduct(
        val product: Product,
    ) : ProductEvent()
}
