/*
 * Three-way result of an address search by postcode; Success wraps the matched addresses,
 * ServerError an optional message.
 */
package com.zalvetec.onboarding_data.user_data_home_address

sealed class GetAddressByPostcodeResponse {

    data class Success(val addresses: List<AddressResponse>) : GetAddressByPostcodeResponse()

    data class ServerError(val fallbackMessage: String?) : GetAddressByPostcodeResponse()

    object NoInternet : GetAddressByPostcodeResponse()
}
