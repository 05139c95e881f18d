/*
 * Event from the product view model that hands the loaded products to the fragment, which forwards
 * them to the coordinator.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.presenter.ViewEvent
import com.zalvetec.subscription.productSelector.main.model.Product

sealed class ProductSelectorEvent : ViewEvent() {

    data class SetProducts(val products: List<Product>) : ProductSelectorEvent()
}
