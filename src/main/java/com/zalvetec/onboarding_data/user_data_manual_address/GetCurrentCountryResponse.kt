/*
 * Sealed result of a current-country lookup: only Success carries data, a non-null country code,
 * while the other cases are singletons.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

sealed class GetCurrentCountryResponse {
    data class Success(
        val countryCode: String
    ) : GetCurrentCountryResponse()
    object NoInternet: GetCurrentCountryResponse()
    object NotFound: GetCurrentCountryResponse()
    object ServerError: GetCurrentCountryResponse()
}
