package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.UsUserEligibilityRepository
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.model.UsUserEligibilityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class GetUsUserEligibilityReviewUseCase(
    private val repository: UsUserEligibilityRepository,
) {
    /**
     * Emits at most one result, skipping Success responses whose next step is still the review in
     * progress until one moves on.
     */
    suspend operator fun invoke(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): Flow<GetUsUserEligibilityReviewResult> =
        repository
            .checkUsUserEligibility(journeyTypeData, step)
            .filterNot { it is UsUserEligibilityResponse.Success && it.onboardingState.next is OnboardingStep.UsEligibilityReviewInProgress }
            .map {
                when (it) {
                    is UsUserEligibilityResponse.Success -> GetUsUserEligibilityReviewResult.Success(it.onboardingState)
                    is UsUserEligibilityResponse.NoInternet -> GetUsUserEligibilityReviewResult.NoInternet
                    is UsUserEligibilityResponse.ServerError -> GetUsUserEligibilityReviewResult.ServerError(it.fallbackMessage)
                }
            }
            .take(1)
            .catch {
                // A thrown error, such as a body that cannot be mapped, ends as a server error without a message.
                emit(GetUsUserEligibilityReviewResult.ServerError(null))
            }
}
