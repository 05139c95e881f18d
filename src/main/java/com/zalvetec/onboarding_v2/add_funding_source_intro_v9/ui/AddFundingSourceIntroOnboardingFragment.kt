package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddCardMode

/**
 * Exhaustive when with no else: a new payload mode fails to compile until it is mapped here.
 */
private fun Payload.AddFundingSourceIntroPayload.AddCardMode.toAddCardMode() = when (this) {
    Payload.AddFundingSourceIntroPayload.AddCardMode.UseOnboarding -> AddCardMode.UseOnboarding
    Payload.AddFundingSourceIntroPayload.AddCardMode.OpenAddFundingCardJourney -> AddCardMode.OpenAddFundingCardJourney
}
