/*
 * Outcome of logging out: not logged in, logout done, or failure with an optional cause.
 */
package com.zalvetec.data.authentication.domain.auth

sealed class ClearAuthResponse {
    object NotLoggedIn : ClearAuthResponse()
    object LogoutSuccess : ClearAuthResponse()
    data class LogoutFailure(val error: Throwable? = null) : ClearAuthResponse()
}
