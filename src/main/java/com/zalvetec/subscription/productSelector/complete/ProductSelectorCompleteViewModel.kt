/*
 * Records the completion screen view for the given origin. The fragment calls init from
 * onViewCreated, so each recreated view tracks the screen view again.
 */
package com.zalvetec.subscription.productSelector.complete

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.model.Origin

internal class ProductSelectorCompleteViewModel(private val trackCurveEventUseCase: TrackCurveEventUseCase) : UnidirectionalViewPresenter() {

    fun init(origin: Origin) {
        trackCurveEventUseCase(ProductSelectorV2Events.completeScreenView(origin.value))
    }
}
