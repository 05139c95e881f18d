/*
 * Fetches one address by id from AddressRepository and turns the repository response into
 * GetAddressByIdResult. Success fields are copied one to one, except that houseNumber becomes
 * flatNumber. Server errors and connectivity failures map to the matching result objects.
 */
package com.zalvetec.update_address.search_postcode.use_case.get_address_by_id

import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.GetAddressByAddressIdResponse

class GetAddressById(
    private val repository: AddressRepository
) {

    suspend operator fun invoke(
        addressId: String
    ): GetAddressByIdResult = when (val response = repository.getAddressByAddressId(addressId)) {
        is GetAddressByAddressIdResponse.Success -> {
            GetAddressByIdResult.Success(
                flatNumber = response.houseNumber,
                line1 = response.addressLine1,
                line2 = response.addressLine2,
                city = response.city,
                country = response.country,
                postcode = response.postcode,
            )
        }
        is GetAddressByAddressIdResponse.ServerError -> GetAddressByIdResult.ServerError
        is GetAddressByAddressIdResponse.NoInternet -> GetAddressByIdResult.NoInternet
    }
}
