/*
 * Passes a place ID straight to the address prediction repository and returns its result
 * unchanged.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case

import com.zalvetec.data.repository.common.address.AddressPredictionRepository

class GetAddressPlaceUseCase(
    private val repository: AddressPredictionRepository,
) {
    suspend operator fun invoke(placeID: String) =
        repository.getAddressPlace(placeID)
}
