/*
 * Outcome of a postcode search: an address list, a server failure with an optional message, or no
 * connectivity.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.use_case

sealed class GetAddressByPostcodeResult {
    data class Success(val addresses: List<AddressResult>) : GetAddressByPostcodeResult()
    data class ServerError(val fallbackMessage: String?) : GetAddressByPostcodeResult()
    object NoInternet : GetAddressByPostcodeResult()
}
