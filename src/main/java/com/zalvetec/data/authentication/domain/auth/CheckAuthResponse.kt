/*
 * Outcome of an auth check: not logged in, success, or failure with an optional cause.
 */
package com.zalvetec.data.authentication.domain.auth

sealed class CheckAuthResponse {
    object NotLoggedIn : CheckAuthResponse()
    object CheckSuccess : CheckAuthResponse()
    data class CheckFailure(val error: Throwable? = null) : CheckAuthResponse()
}
