/*
 * Domain contract for the card choice on an onboarding step. It is a suspend call that takes the
 * step and journey type data and answers with a sealed result.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.domain

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.entity.CardSelectorIntroResponse

interface CardSelectorIntroRepository {
    suspend fun chooseCurveCard(
        step: OnboardingStep<out Payload>,
        journeyTypeData: JourneyTypeData,
    ): CardSelectorIntroResponse
}
