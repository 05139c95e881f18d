/*
 * Result of loading AISP consent details. Unlike the nullable JSON payload, success here holds a
 * non-null provider and auth URI.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model

import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.AispProviderData

sealed class GetAispConsentDetailsResponse {

    data class Success(
        val provider: AispProviderData,
        val authUri: String,
    ) : GetAispConsentDetailsResponse()

    object NoInternet : GetAispConsentDetailsResponse()
    data class ServerError(val code: Int, val message: String?) : GetAispConsentDetailsResponse()
}
