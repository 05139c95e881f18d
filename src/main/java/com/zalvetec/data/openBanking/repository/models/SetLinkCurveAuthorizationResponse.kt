/*
 * Closed set of outcomes that callers can match exhaustively with when: two carry a redirect URL,
 * Error a nullable message, NoInternet nothing.
 */
package com.zalvetec.data.openBanking.repository.models

sealed class SetLinkCurveAuthorizationResponse {
    data class Success(val redirectUrl: String) : SetLinkCurveAuthorizationResponse()
    data class SessionExpired(val redirectUrl: String) : SetLinkCurveAuthorizationResponse()
    data class Error(val errorMessage: String?) : SetLinkCurveAuthorizationResponse()
    object NoInternet : SetLinkCurveAuthorizationResponse()
}
