/*
 * There are two view states, and the root activity shows its loading indicator only for Loading.
 */
package com.zalvetec.subscription.productSelector.root

import com.zalvetec.presenter.ViewState

sealed class ProductSelectorRootState : ViewState() {
    data object Loading : ProductSelectorRootState()

    data object Loaded : ProductSelectorRootState()
}
