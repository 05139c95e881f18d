/*
 * Outcome of renewing auth, which keeps a failed refresh apart from a failed retrieve, each with
 * an optional cause.
 */
package com.zalvetec.data.authentication.domain.auth

sealed class RenewAuthResponse {
    object RefreshSuccess : RenewAuthResponse()
    object NotLoggedIn : RenewAuthResponse()
    data class RefreshFailure(val error: Throwable? = null) : RenewAuthResponse()
    data class RetrieveFailure(val error: Throwable? = null) : RenewAuthResponse()
}
