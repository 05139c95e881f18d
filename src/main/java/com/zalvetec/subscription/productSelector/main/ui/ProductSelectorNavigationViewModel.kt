/*
 * Handles continue taps from the selector. Each call to next records an analytics event and then
 * emits NavigateNext with the chosen ids. The fragment calls next from both buttons, and the two
 * calls differ only in the physical-card flag.
 */
package com.zalvetec.subscription.productSelector.main.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.model.Origin
import java.util.Locale

internal class ProductSelectorNavigationViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    fun next(
        origin: Origin,
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean
    ) {
        action {
            // Plan and design ids are lowercased with Locale.ROOT for tracking only, so the result
            // doesn't depend on the device locale. For example, plan "Plan_A" is tracked as
            // "plan_a", while NavigateNext keeps "Plan_A".
            trackCurveEventUseCase(
                ProductSelectorV2Events.productSelectorContinueTap(
                    origin.value,
                    planId.lowercase(Locale.ROOT),
                    designId.lowercase(Locale.ROOT),
                    if (hasOptedOutOfPhysicalCard) VIRTUAL_CARD else PHYSICAL_CARD
                )
            )
            // Sent after the tracking call in the same action block, so the event is recorded
            // before navigation is requested.
            sendEvent(
                screenEvent = ProductSelectorNavigationEvent.NavigateNext(
                    productId = productId,
                    designId = designId,
                    planId = planId,
                    hasOptedOutOfPhysicalCard = hasOptedOutOfPhysicalCard
                )
            )
        }
    }

    private companion object {
        const val PHYSICAL_CARD = "physical"
        const val VIRTUAL_CARD = "virtual"
    }
}
