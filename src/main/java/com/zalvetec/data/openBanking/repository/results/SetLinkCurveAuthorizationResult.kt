/*
 * Outcome of setting the link authorization. Success and session expiry both carry a redirect URL,
 * and failure carries an optional message.
 */
package com.zalvetec.data.openBanking.repository.results

sealed class SetLinkCurveAuthorizationResult {
    data class Success(
        val redirectUrl: String
    ) : SetLinkCurveAuthorizationResult()
    data class Failure(
        val errorMessage: String?
    ) : SetLinkCurveAuthorizationResult()
    object NoInternet : SetLinkCurveAuthorizationResult()
    data class SessionExpired(
        val redirectUrl: String
    ) : SetLinkCurveAuthorizationResult()
}
