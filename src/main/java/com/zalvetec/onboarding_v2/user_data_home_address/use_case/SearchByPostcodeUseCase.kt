/*
 * Turns a repository postcode lookup into the use-case result type by copying each response
 * address into an AddressResult with the same id and label. Server errors keep their optional
 * fallback message, and no-internet maps to the matching object, so callers never handle
 * repository response types.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.GetAddressByPostcodeResponse

class SearchByPostcodeUseCase(private val repository: AddressRepository) {

    suspend operator fun invoke(postcode: String): GetAddressByPostcodeResult {
        return when (val response = repository.searchByPostcode(postcode)) {
            is GetAddressByPostcodeResponse.Success -> {
                // Address order is kept, and an empty response list gives Success with an empty
                // list.
                val addressResults = response.addresses.map { AddressResult(
                    id = it.id,
                    label = it.label
                ) }
                GetAddressByPostcodeResult.Success(addresses = addressResults)
            }

            is GetAddressByPostcodeResponse.ServerError -> {
                GetAddressByPostcodeResult.ServerError(fallbackMessage = response.fallbackMessage)
            }

            GetAddressByPostcodeResponse.NoInternet -> {
                GetAddressByPostcodeResult.NoInternet
            }
        }
    }
}
