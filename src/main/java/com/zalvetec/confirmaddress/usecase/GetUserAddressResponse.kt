/*
 * The outcome of fetching the user's billing address: either the address fields, or one of two
 * error kinds.
 */
package com.zalvetec.confirmaddress.usecase

sealed class GetUserAddressResponse {
    /**
     * A missing address still yields `Success`, with every field null.
     */
    data class Success(
        val addressLine1: String?,
        val addressLine2: String?,
        val city: String?,
        val countryCode: String?,
        val houseNumber: String?,
        val postcode: String?,
        val state: String?,
    ) : GetUserAddressResponse()

    sealed class Error : GetUserAddressResponse() {
        object GenericError : Error()
        object NoInternet : Error()
    }
}
