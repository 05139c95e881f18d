/*
 * Lists the one-off events the terms screen sends: go to the next step with an onboarding state,
 * change the input state, open a link, or show an error dialog.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UsCreditTermsAndConditionsEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UsCreditTermsAndConditionsEvent()
    /**
     * Both flags default to false, so SetInputState() disables input and shows no loading.
     */
    data class SetInputState(val enabled: Boolean = false, val loading: Boolean = false) : UsCreditTermsAndConditionsEvent()

    data class OpenUrl(val url: String) : UsCreditTermsAndConditionsEvent()

    data class ShowErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val callback: () -> Unit
    ) : UsCreditTermsAndConditionsEvent() {
        // The callback is not part of equality
        override fun equals(other: Any?): Boolean =
            other is ShowErrorDialog && titleRes == other.titleRes && messageRes == other.messageRes

        /**
         * The hash uses only the two resource ids, matching equals, so dialogs that differ only in
         * callback are equal.
         */
        override fun hashCode(): Int = listOf(titleRes, messageRes).hashCode()
    }
}
