/*
 * Turns a dismissed success dialog into a continue-tap analytics event followed by a one-off
 * NavigateNext event. It is shared at activity scope with the completion fragment.
 */
package com.zalvetec.subscription.productSelector.complete

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.model.Origin

internal class ProductSelectorCompleteNavigationViewModel(private val trackCurveEventUseCase: TrackCurveEventUseCase) : UnidirectionalViewPresenter() {

    fun next(origin: Origin) {
        // Tracking runs before sendEvent inside the same action block, so the tap is recorded
        // first.
        action {
            trackCurveEventUseCase(ProductSelectorV2Events.completeContinueTap(origin.value))
            sendEvent(NavigationEvent.NavigateNext)
        }
    }
}
