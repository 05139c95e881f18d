/*
 * Submits edited USA address data for an onboarding step and maps the repository's
 * UpdateAddressResponse onto an UpdateUsaAddressResult. The journey is converted with
 * JourneyMapper before the call, and each response case maps to the matching result case.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_manual_address.ManualAddressRepository
import com.zalvetec.onboarding_data.user_data_manual_address.UpdateAddressResponse
import com.zalvetec.onboarding_data.user_data_manual_address_usa.UpdateUsaAddressData

class UpdateUsaAddressUseCase(
    private val repository: ManualAddressRepository
) {

    suspend operator fun invoke(
        step: OnboardingStep.UsaManualAddress,
        data: UpdateUsaAddressData,
        journey: Journey
    ): UpdateUsaAddressResult {
        // A null previous list from the repository becomes an empty list, so Success.previous is
        // never null, while a server error keeps its possibly null fallback message.
        return when (val result = repository.updateUsaAddress(
            step, data, JourneyMapper.toApiOnboardingJourneyType(journey)
        )) {
            is UpdateAddressResponse.ServerError -> UpdateUsaAddressResult.ServerError(
                result.fallbackMessage
            )
            is UpdateAddressResponse.Success -> UpdateUsaAddressResult.Success(
                result.next,
                result.previous?.map { it } ?: emptyList()
            )
            UpdateAddressResponse.NoInternet -> UpdateUsaAddressResult.NoInternet
            UpdateAddressResponse.StateNotSupported -> UpdateUsaAddressResult.StateNotSupported
        }
    }
}
