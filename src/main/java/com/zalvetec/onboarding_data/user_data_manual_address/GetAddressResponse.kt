/*
 * Models the outcome of an address lookup as a closed set of cases, so a when over it can be
 * exhaustive.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

sealed class GetAddressResponse {
    /**
     * Every field is nullable, so callers must handle a success that lacks any part of the
     * address.
     */
    data class Success(
        val id: String?,
        val flatNumber: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val state: String?,
        val country: String?,
        val postcode: String?,
        val countryStates: List<CountryState>?,
        val disclaimer: Disclaimer?
    ) : GetAddressResponse()
    /**
     * The failure cases are singleton objects that carry no data.
     */
    object NoInternet: GetAddressResponse()
    object NotFound: GetAddressResponse()
    object ServerError: GetAddressResponse()
}
