/*
 * Screen states for the product selector completion step: loading, loaded, or an error with
 * display text.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState

public sealed class ProductSelectorCompleteOnboardingState : ViewState() {
    public data object Loading : ProductSelectorCompleteOnboardingState()
    public data object Loaded : ProductSelectorCompleteOnboardingState()
    /**
     * Both fields hold string resource ids rather than text.
     */
    public data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : ProductSelectorCompleteOnboardingState()
}
