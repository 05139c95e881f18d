/*
 * Prepares the intro screen by logging a screen-view event with the origin's value, then
 * publishing state that ends as Loaded with content taken from the fragment's params.
 */
package com.zalvetec.subscription.productSelector.intro

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorV2Events
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class ProductSelectorIntroViewModel(
    private val trackEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    fun load(params: ProductSelectorIntroFragment.Params) {
        action {
            trackEventUseCase(ProductSelectorV2Events.introScreenView(params.origin.value))

            // Loading is set and at once replaced by Loaded, with no work in between.
            setState(IntroState.Loading)
            setState(IntroState.Loaded(params.imgUrl, params.title, params.caption, params.ctaText))
        }
    }
}
