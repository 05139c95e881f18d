/*
 * Events the coordinator view model sends to the fragment. They request opening a URL, launching
 * the disclaimer screen with its tooltips, or reloading products.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class ProductSelectorCoordinatorEvent : ViewEvent() {

    data class OpenUrl(val value: String) : ProductSelectorCoordinatorEvent()
    data class OpenProductDisclaimer(
        val tooltips: List<ProductDisclaimerActivityContract.Tooltip>
    ) : ProductSelectorCoordinatorEvent()

    data object Load : ProductSelectorCoordinatorEvent()
}
