/*
 * Loads the user's current USA address for an onboarding step and converts the repository response
 * into a GetUsaAddressResult. The journey is first translated to the API journey type, then each
 * response case maps one to one onto a result case.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_manual_address.GetAddressResponse
import com.zalvetec.onboarding_data.user_data_manual_address.ManualAddressRepository

class GetUsaAddressUseCase(
    private val repository: ManualAddressRepository
) {

    suspend operator fun invoke(
        step: OnboardingStep.UsaManualAddress,
        journey: Journey
    ): GetUsaAddressResult {
        // The when below is an expression, so it must cover every GetAddressResponse case and any
        // new case has to be mapped here.
        val result = repository.getCurrentUsaAddress(step, JourneyMapper.toApiOnboardingJourneyType(journey))
        return when (result) {
            is GetAddressResponse.Success -> GetUsaAddressResult.Success(
                result.id,
                result.line1,
                result.line2,
                result.city,
                result.state,
                result.postcode,
                result.country,
                result.countryStates,
                result.disclaimer
            )
            GetAddressResponse.ServerError -> GetUsaAddressResult.ServerError
            GetAddressResponse.NoInternet -> GetUsaAddressResult.NoInternet
            // NotFound is surfaced as MissingCountry, not as a separate not-found case.
            GetAddressResponse.NotFound -> GetUsaAddressResult.MissingCountry
        }
    }
}
