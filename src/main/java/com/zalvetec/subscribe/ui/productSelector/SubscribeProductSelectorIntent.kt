/*
 * Defines the closed set of actions the subscription product selector can receive, each subclass
 * carrying only the data that action needs; being sealed, a `when` over these intents can be
 * checked for exhaustiveness.
 */
package com.zalvetec.subscribe.ui.productSelector

import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.Feature
import com.zalvetec.subscribe.model.Product
import com.zalvetec.subscribe.model.SubscriptionJourney

sealed class SubscribeProductSelectorIntent {

    data class DownloadProducts(val subscriptionJourney: SubscriptionJourney) :
        SubscribeProductSelectorIntent()

    data class TrackScreenView(val subscriptionJourney: SubscriptionJourney) :
        SubscribeProductSelectorIntent()

    data class OpenFeatureInformation(val feature: Feature) : SubscribeProductSelectorIntent()
    /**
     * Payload-free actions are data objects, so each is a single shared instance with a readable
     * `toString`.
     */
    data object OpenCardSelector : SubscribeProductSelectorIntent()
    data object SelectProduct : SubscribeProductSelectorIntent()
    data object NavigateBack : SubscribeProductSelectorIntent()
    data class SelectTab(val product: Product) : SubscribeProductSelectorIntent()
    data class SelectCarouselCard(val design: Design) : SubscribeProductSelectorIntent()
    data class SelectContract(val contractId: String) : SubscribeProductSelectorIntent()
    /**
     * Carries only a title string, unlike the other feature intent, which holds a whole `Feature`.
     */
    data class FeatureUpgradeTrack(
        val title: String
    ) : SubscribeProductSelectorIntent()
}
