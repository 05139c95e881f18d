/*
 * Passes each address call straight to AddressRestDataSource and returns its result unchanged,
 * with no caching, mapping or error handling of its own. The two lookups read addresses by id or
 * by postcode. The two update calls post for the PostCodeSearch onboarding step, sending either
 * the full address or only a manual-entry flag.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

class AddressRepository(
    private val addressWebService: AddressRestDataSource
) {

    suspend fun getAddressByAddressId(addressId: String) = addressWebService.getAddressById(addressId)

    suspend fun searchByPostcode(postcode: String) = addressWebService.getAddressByPostcode(postcode)

    suspend fun updateAddress(step: OnboardingStep.PostCodeSearch, request: UpdateAddressRequest, journeyTypeData: JourneyTypeData) = addressWebService.updateAddress(step, request, journeyTypeData)

    suspend fun updateAddressManual(step: OnboardingStep.PostCodeSearch, journeyTypeData: JourneyTypeData) = addressWebService.updateAddressManual(step, journeyTypeData)
}
