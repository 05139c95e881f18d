/*
 * Sealed result of an address lookup by id, so a when over it must handle Success, ServerError and
 * NoInternet.
 */
package com.zalvetec.onboarding_data.user_data_home_address

sealed class GetAddressByAddressIdResponse {

    data class Success(
        val houseNumber: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val city: String?,
        val postcode: String?,
        val country: String?
    ) : GetAddressByAddressIdResponse()

    data class ServerError(val fallbackMessage: String?) : GetAddressByAddressIdResponse()

    /**
     * A singleton, as it carries no data.
     */
    object NoInternet : GetAddressByAddressIdResponse()
}
