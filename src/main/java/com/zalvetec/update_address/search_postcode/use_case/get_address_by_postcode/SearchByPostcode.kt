/*
 * Sends a postcode to the address repository and turns its response into this feature's own result
 * type, copying each returned address's id and label into an Address.
 */
package com.zalvetec.update_address.search_postcode.use_case.get_address_by_postcode

import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.AddressResponse
import com.zalvetec.onboarding_data.user_data_home_address.GetAddressByPostcodeResponse
import com.zalvetec.update_address.search_postcode.model.Address

class SearchByPostcode(private val repository: AddressRepository) {

    suspend operator fun invoke(postcode: String): SearchByPostcodeResult {
        // Used as an expression with no else, this when must cover every response type, so a new
        // one must be mapped here; exceptions from the repository are not caught and reach the
        // caller.
        return when (val response = repository.searchByPostcode(postcode)) {
            is GetAddressByPostcodeResponse.Success -> SearchByPostcodeResult.Success(response.addresses.toDomainModels())
            is GetAddressByPostcodeResponse.NoInternet -> SearchByPostcodeResult.NoInternet
            is GetAddressByPostcodeResponse.ServerError -> SearchByPostcodeResult.ServerError(response.fallbackMessage)
        }
    }

    /**
     * Keeps the list's order; an empty list gives a Success with no addresses.
     */
    private fun List<AddressResponse>.toDomainModels(): List<Address> {
        return map { address -> Address(address.id, address.label) }
    }
}
