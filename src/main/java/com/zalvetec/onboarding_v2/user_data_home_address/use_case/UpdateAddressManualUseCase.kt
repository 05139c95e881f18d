/*
 * Converts the repository's reply to a manual address update into the result type the onboarding
 * flow uses. It calls `updateAddressManual` once with the post-code-search step and the journey
 * data. Each response case then maps to its matching `UpdateAddressManualResult`, and a success's
 * `next` and `previous` are packed into an `OnboardingState`.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.UpdateAddressManualResponse

class UpdateAddressManualUseCase(private val repository: AddressRepository) {

    suspend operator fun invoke(
        step: OnboardingStep.PostCodeSearch,
        journeyTypeData: JourneyTypeData,
    ): UpdateAddressManualResult {
        // The `when` is used as an expression with no `else`, so it must cover every response
        // subtype, and adding one needs a branch here.
        return when (val result = repository.updateAddressManual(step, journeyTypeData)) {
            is UpdateAddressManualResponse.Success -> {
                val next = result.next
                // A null `previous` becomes an empty list, so `OnboardingState` always gets a
                // non-null `previous`.
                val previous = result.previous?.map { it } ?: emptyList()
                val onboardingState = OnboardingState(
                    next = next,
                    previous = previous,
                )
                UpdateAddressManualResult.Success(onboardingState)
            }
            // `NoInternet` is matched by equality, so it is a single object; `ServerError` hands
            // its `fallbackMessage` through unchanged.
            UpdateAddressManualResponse.NoInternet -> UpdateAddressManualResult.NoInternet
            is UpdateAddressManualResponse.ServerError -> UpdateAddressManualResult.ServerError(
                result.fallbackMessage
            )
        }
    }
}
