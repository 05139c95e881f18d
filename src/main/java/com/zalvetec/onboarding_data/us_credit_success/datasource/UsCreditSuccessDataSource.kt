/*
 * Contract for checking US credit success for a journey and an optional onboarding step; the
 * result is a Flow, so a caller may receive many responses over time, not one.
 */
package com.zalvetec.onboarding_data.us_credit_success.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_success.repository.model.UsCreditSuccessResponse

import kotlinx.coroutines.flow.Flow

interface UsCreditSuccessDataSource {
    suspend fun checkUsCreditSuccess(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ): Flow<UsCreditSuccessResponse>
}
