/*
 * Loads the user's billing address through UserRepository and turns the repository response into a
 * GetBillingAddressResult, so callers handle this package's result types instead of the data
 * layer's. Each invocation makes one repository call and keeps no state between calls.
 */
package com.zalvetec.update_address.manual_address.use_case.billing_address

import com.zalvetec.user_profile_data.domain.UserProfileBillingAddressResponse
import com.zalvetec.user_profile_data.repository.UserRepository

class GetBillingAddress(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): GetBillingAddressResult {
        // The when is the return value, so it must cover every response subtype, and a new subtype
        // upstream needs a branch here.
        return when (
            val response =
                repository.getUserProfileForUpdatingBillingAddress()
        ) {
            is UserProfileBillingAddressResponse.Success -> {
                GetBillingAddressResult.Success(
                    line1 = response.line1,
                    line2 = response.line2,
                    city = response.city,
                    postcode = response.postcode,
                    countryCode = response.countryCode,
                    houseNumber = response.houseNumber
                )
            }
            is UserProfileBillingAddressResponse.ServerError -> {
                GetBillingAddressResult.ServerError
            }
            is UserProfileBillingAddressResponse.NoInternet -> {
                GetBillingAddressResult.NoInternet
            }
            is UserProfileBillingAddressResponse.MissingCurveCard -> {
                GetBillingAddressResult.MissingCurveCard
            }
        }
    }
}
