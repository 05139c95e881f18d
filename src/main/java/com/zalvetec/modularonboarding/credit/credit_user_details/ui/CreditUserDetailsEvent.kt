/*
 * One-off UI events for the credit user details screen, built on uniflow's UIEvent: go back,
 * advance to a given onboarding state, or show a blocking error.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CreditUserDetailsEvent : UIEvent() {
    object GoBack : CreditUserDetailsEvent()
    data class MoveToNextStep(
        val onboardingState: OnboardingState
    ) : CreditUserDetailsEvent()

    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditUserDetailsIntent>,
        val negativeCta: Pair<Int, CreditUserDetailsIntent>,
    ) : CreditUserDetailsEvent()
}
