/*
 * Loading, loaded and error screen states the product selector view model switches between while
 * fetching products.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.presenter.ViewState

sealed class ProductSelectorState : ViewState() {
    data object Loading : ProductSelectorState()
    data object Loaded : ProductSelectorState()
    data object Error : ProductSelectorState()
}
