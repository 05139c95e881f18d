/*
 * Saves a new billing address. The six strings go through UpdateAddressMapper to become an
 * Address, that Address goes to UserRepository, and the repository response is translated
 * one-to-one into an UpdateBillingAddressResult. The mapper runs before the repository call, and
 * each invocation makes exactly one repository call.
 */
package com.zalvetec.update_address.manual_address.use_case.billing_address

import com.zalvetec.user_profile_data.domain.UpdateUserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.model.Address
import com.zalvetec.user_profile_data.repository.UserRepository

class UpdateBillingAddress(
    private val repository: UserRepository,
    private val mapper: UpdateAddressMapper
) {
    /**
     * Silences the long-parameter-list check for the six address strings.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        houseNumber: String,
        line1: String,
        line2: String,
        city: String,
        country: String,
        postcode: String
    ): UpdateBillingAddressResult {
        val address: Address = mapper.mapAddress(
            houseNumber = houseNumber,
            line1 = line1,
            line2 = line2,
            city = city,
            country = country,
            postcode = postcode
        )
        // Seven response subtypes map to seven results with matching names. Because the when is
        // returned, a new response subtype needs a branch here.
        return when (
            val response =
                repository.updateUserProfileForUpdatingBillingAddress(address)
        ) {
            is UpdateUserProfileBillingAddressResponse.Success -> UpdateBillingAddressResult.Success
            is UpdateUserProfileBillingAddressResponse.ServerError -> UpdateBillingAddressResult.ServerError
            is UpdateUserProfileBillingAddressResponse.LimitError -> UpdateBillingAddressResult.LimitError
            is UpdateUserProfileBillingAddressResponse.NoInternet -> UpdateBillingAddressResult.NoInternet
            is UpdateUserProfileBillingAddressResponse.MissingActiveCardError -> UpdateBillingAddressResult.MissingActiveCardError
            is UpdateUserProfileBillingAddressResponse.InvalidCountryError -> UpdateBillingAddressResult.InvalidCountryError
            is UpdateUserProfileBillingAddressResponse.ChangeCountryError -> UpdateBillingAddressResult.ChangeCountryError
        }
    }
}
