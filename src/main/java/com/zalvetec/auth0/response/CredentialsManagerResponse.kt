/*
 * Sealed result of a credentials lookup, so a when over it, as in AuthHeaderInterceptor, must
 * handle all three outcomes.
 */
package com.zalvetec.auth0.response

import com.auth0.android.result.Credentials

//region CredentialsManagerResponse
sealed class CredentialsManagerResponse {
    data class CredentialsSuccess(val credentials: Credentials) : CredentialsManagerResponse()
    data class Error(val error: Throwable? = null) : CredentialsManagerResponse()
    object UnAuthenticated: CredentialsManagerResponse()
}
//endregion
