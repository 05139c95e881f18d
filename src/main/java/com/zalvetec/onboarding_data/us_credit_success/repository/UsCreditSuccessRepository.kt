package com.zalvetec.onboarding_data.us_credit_success.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_success.repository.model.UsCreditSuccessResponse
import kotlinx.coroutines.flow.Flow

/**
 * Interface for the repository that handles credit success operations.
 * This abstracts the data source and provides a clean API.
 */
interface UsCreditSuccessRepository {

    /**
     * Request credit success.
     * @param journey the type of the current onboarding journey.
     * @return Result containing the new applicant state or an error.
     */
    suspend fun checkUsCreditSuccess(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ): Flow<UsCreditSuccessResponse>
}
