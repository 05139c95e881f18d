/*
 * Outcome of fetching providers: the list on success, an HTTP code with optional message, or no
 * connection.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.repository.model

sealed class GetAispProviderSelectorResponse {
    data class Success(val providers: List<AispProviderData>) : GetAispProviderSelectorResponse()
    data class ServerError(val code: Int, val message: String?) : GetAispProviderSelectorResponse()
    object NoInternet : GetAispProviderSelectorResponse()
}
