/*
 * States of the product selector intro screen; Error holds two Int values, which the view model
 * fills with string resource IDs.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.ui

import com.zalvetec.presenter.ViewState

sealed class ProductSelectorIntroOnboardingState : ViewState() {
    data object Loading : ProductSelectorIntroOnboardingState()
    data object Loaded : ProductSelectorIntroOnboardingState()
    data class Error(val title: Int, val message: Int) : ProductSelectorIntroOnboardingState()
}
