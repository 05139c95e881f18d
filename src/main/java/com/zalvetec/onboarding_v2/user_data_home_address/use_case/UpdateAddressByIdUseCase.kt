/*
 * Saves a home address picked by id in two repository calls. It first fetches the full address for
 * the id, then sends that address's fields as an update for the given postcode-search step and
 * journey. If the first call fails, it returns at once and no update is attempted. A failure in
 * either call becomes ServerError with the repository's fallback message, or NoInternet. On
 * success, the update response's next and previous steps form the returned onboarding state.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.GetAddressByAddressIdResponse
import com.zalvetec.onboarding_data.user_data_home_address.UpdateAddressRequest
import com.zalvetec.onboarding_data.user_data_home_address.UpdateAddressResponse

class UpdateAddressByIdUseCase(private val repository: AddressRepository){

    suspend operator fun invoke(step: OnboardingStep.PostCodeSearch, addressId: String, journey: Journey): UpdateAddressByIdResult {
        val addressById = when (val response = repository.getAddressByAddressId(addressId)) {
            is GetAddressByAddressIdResponse.Success -> response
            is GetAddressByAddressIdResponse.ServerError -> return UpdateAddressByIdResult.ServerError(response.fallbackMessage)
            GetAddressByAddressIdResponse.NoInternet -> return UpdateAddressByIdResult.NoInternet
        }

        // The request is built only after a successful lookup and copies just these six fields
        // from it.
        val updateRequest = UpdateAddressRequest(
            houseNumber = addressById.houseNumber,
            addressLine1 = addressById.addressLine1,
            addressLine2 = addressById.addressLine2,
            city = addressById.city,
            postcode = addressById.postcode,
            country = addressById.country
        )
        val onboardingJourneyType = JourneyMapper.toApiOnboardingJourneyType(journey)
        when (val response = repository.updateAddress(step, updateRequest, onboardingJourneyType)) {
            is UpdateAddressResponse.Success -> {
                // A null previous list in the response becomes an empty list, so the returned
                // state always holds a non-null list.
                return UpdateAddressByIdResult.Success(
                    onboardingState = OnboardingState(
                        next = response.next,
                        previous = response.previous?.map { it }.orEmpty()
                    )
                )
            }
            is UpdateAddressResponse.ServerError -> return UpdateAddressByIdResult.ServerError(response.fallbackMessage)
            UpdateAddressResponse.NoInternet -> return UpdateAddressByIdResult.NoInternet
        }
    }
}
