/*
 * Translates a navigation Journey into the JourneyTypeData value used by the data layer. The when
 * is an expression with no else, so it must cover every Journey, and a new constant fails
 * compilation until it is mapped here.
 */
package com.zalvetec.modularonboarding.core.common.mapper

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

object JourneyMapper {
    fun toApiOnboardingJourneyType(journey: Journey): JourneyTypeData {
        return when (journey) {
            Journey.ONBOARDING -> JourneyTypeData.ONBOARDING
            Journey.US_ONBOARDING -> JourneyTypeData.US_ONBOARDING
            // The data name is singular, so US_CREDIT_PAYMENTS maps to US_CREDIT_PAYMENT.
            Journey.US_CREDIT_PAYMENTS -> JourneyTypeData.US_CREDIT_PAYMENT
            Journey.ADD_FUNDING_CARD -> JourneyTypeData.ADD_FUNDING_CARD
            Journey.VERIFY_FUNDING_CARD -> JourneyTypeData.VERIFY_FUNDING_CARD
            Journey.US_ADD_FUNDING_CARD -> JourneyTypeData.US_ADD_FUNDING_CARD
            Journey.US_VERIFY_FUNDING_CARD -> JourneyTypeData.US_VERIFY_FUNDING_CARD
            Journey.DOC_AND_SELFIE -> JourneyTypeData.DOC_AND_SELFIE
            Journey.US_DOC_AND_SELFIE -> JourneyTypeData.US_DOC_AND_SELFIE
            // LIMITS_DOC_AND_SELFIE and CDD_DOC_AND_SELFIE have no data type of their own and
            // report as plain DOC_AND_SELFIE, while US_DOC_AND_SELFIE stays separate.
            Journey.LIMITS_DOC_AND_SELFIE -> JourneyTypeData.DOC_AND_SELFIE
            Journey.CDD_DOC_AND_SELFIE -> JourneyTypeData.DOC_AND_SELFIE
            Journey.IBL -> JourneyTypeData.IBL
            Journey.FAAFS -> JourneyTypeData.FAAFS
            Journey.KISS -> JourneyTypeData.KISS
            Journey.AISP -> JourneyTypeData.AISP
        }
    }
}
