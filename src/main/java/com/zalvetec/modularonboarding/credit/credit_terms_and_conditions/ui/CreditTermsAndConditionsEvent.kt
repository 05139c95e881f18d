/*
 * Defines the one-off events the terms-and-conditions screen can emit as uniflow UIEvents. These
 * are going back, a non-blocking error, moving to the next step with an OnboardingState, and a
 * blocking error. The blocking error pairs an Int with a CreditTermsAndConditionsIntent for each
 * of its two choices.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CreditTermsAndConditionsEvent : UIEvent() {
    object NavigateBack : CreditTermsAndConditionsEvent()
    data class CooperativeError(val message: Int) : CreditTermsAndConditionsEvent()
    data class MoveToNextStep(val onboardingState: OnboardingState) : CreditTermsAndConditionsEvent()
    data class ObstructiveError(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, CreditTermsAndConditionsIntent>,
        val negativeCta: Pair<Int, CreditTermsAndConditionsIntent>
    ) : CreditTermsAndConditionsEvent()
}
