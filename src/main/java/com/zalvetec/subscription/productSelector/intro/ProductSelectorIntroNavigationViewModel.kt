/*
 * Handles the intro's continue button by logging an analytics tap tagged with the origin's value,
 * then emitting a one-off event that moves the flow to the next step.
 */
package com.zalvetec.subscription.productSelector.intro

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.model.Origin

class ProductSelectorIntroNavigationViewModel(
    private val trackEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    fun onNavigateButtonClicked(origin: Origin) {
        action {
            trackEventUseCase(ProductSelectorV2Events.introContinueTap(origin.value))
            // Sent after the tracking call in the same block, so the tap is tracked before
            // navigation is requested.
            sendEvent(NavigationEvent.NavigateNext)
        }
    }
}
