/*
 * Carousel pages: one Data page per product id, or a single loading or error page.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.subscription.productSelector.model.Origin

sealed interface ProductSelectorItem {
    data class Data(val origin: Origin?, val productId: String) : ProductSelectorItem
    data object Loading : ProductSelectorItem
    data object Error : ProductSelectorItem
}
