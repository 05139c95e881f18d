/*
 * Asks the host to move past the selector with the chosen product, design and plan, and with
 * whether the physical card was declined.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.presenter.ViewEvent

sealed class ProductSelectorNavigationEvent : ViewEvent() {
    data class NavigateNext(
        val productId: String,
        val designId: String,
        val planId: String,
        val hasOptedOutOfPhysicalCard: Boolean
    ) : ProductSelectorNavigationEvent()
}
