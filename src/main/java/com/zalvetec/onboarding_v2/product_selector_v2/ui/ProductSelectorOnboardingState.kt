/*
 * The screen states the onboarding product selector presenter can publish: ready, waiting on the
 * next-step request, or failed.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorNavigationEvent

internal sealed class ProductSelectorOnboardingState : ViewState() {
    data object Loaded : ProductSelectorOnboardingState()
    data object Loading : ProductSelectorOnboardingState()
    /**
     * Title and message are string resource IDs, and navigateNext carries the selection the user
     * submitted, so the screen still has it after the error.
     */
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val navigateNext: ProductSelectorNavigationEvent.NavigateNext,
    ) : ProductSelectorOnboardingState()
}
