/*
 * Lists seven singleton outcomes of a billing address update, including country, limit,
 * country-change and missing active card failures.
 */
package com.zalvetec.user_profile_data.domain

/**
 * The objects carry no data, so callers tell outcomes apart with is checks or equality inside a
 * when.
 */
sealed class UpdateUserProfileBillingAddressResponse {
    object Success : UpdateUserProfileBillingAddressResponse()
    object NoInternet : UpdateUserProfileBillingAddressResponse()
    object ServerError : UpdateUserProfileBillingAddressResponse()
    object InvalidCountryError : UpdateUserProfileBillingAddressResponse()
    object LimitError : UpdateUserProfileBillingAddressResponse()
    object ChangeCountryError : UpdateUserProfileBillingAddressResponse()
    object MissingActiveCardError : UpdateUserProfileBillingAddressResponse()
}
