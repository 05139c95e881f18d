/*
 * Declares this screen's uniflow UI state as a sealed hierarchy whose one variant holds the card,
 * an optional code and navigation context.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.microcharge_card_verification.model.CardId
import io.uniflow.core.flow.data.UIState

sealed class MicroChargeCardVerificationState : UIState() {
    /**
     * Code and flag default to null and may be omitted; the flag's null differs from false.
     */
    data class InitialStateLoaded(
        val cardId: CardId,
        val microChargeCode: String? = null,
        val isAddFundingCard: Boolean? = null,
        val journey: Journey,
        val origin: OnboardingActivityContract.Origin
    ) : MicroChargeCardVerificationState()
}
