/*
 * Result of loading AISP consent details: provider with authorisation URI, a server error with
 * code and optional message, or no internet.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.model

import com.zalvetec.modularonboarding.aisp.common.model.AispProvider

sealed class GetAispConsentDetailsResult {
    data class Success(val provider: AispProvider, val authUri: String) : GetAispConsentDetailsResult()
    data class ServerError(val code: Int, val message: String?) : GetAispConsentDetailsResult()
    object NoInternet : GetAispConsentDetailsResult()
}
