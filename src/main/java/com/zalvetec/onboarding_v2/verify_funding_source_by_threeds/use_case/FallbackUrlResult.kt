/*
 * Outcomes of the fallback call; ServerError holds null when no error message could be parsed.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case

sealed class FallbackUrlResult {
    data class ServerError(val fallbackMessage: String?) : FallbackUrlResult()
    data object NoInternet : FallbackUrlResult()
    data object Success : FallbackUrlResult()
}
