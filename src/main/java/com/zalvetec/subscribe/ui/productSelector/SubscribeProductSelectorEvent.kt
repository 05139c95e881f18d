/*
 * Sealed set of one-shot uniflow UI events the product selector emits: some carry the feature,
 * contract or product they concern, others are plain navigation signals, so a when over them can
 * be exhaustive.
 */
package com.zalvetec.subscribe.ui.productSelector

import com.zalvetec.subscribe.model.Contract
import com.zalvetec.subscribe.model.Feature
import com.zalvetec.subscribe.model.Product

import io.uniflow.core.flow.data.UIEvent

sealed class SubscribeProductSelectorEvent : UIEvent() {
    data class FeatureInformationBottomSheet(val feature: Feature) : SubscribeProductSelectorEvent()
    data class ContractSelected(val contracts: Contract) : SubscribeProductSelectorEvent()
    data class OpenPaymentContractSelector(val product: Product) : SubscribeProductSelectorEvent()
    data class NavigateToCardSelection(
        val planId: String,
        val designId: String,
        val productId: String,
    ) : SubscribeProductSelectorEvent()

    /**
     * Events without data are singletons, so every GoBack emitted is the same instance and
     * compares equal.
     */
    object GoBack : SubscribeProductSelectorEvent()
    object Close : SubscribeProductSelectorEvent()
}
