/*
 * Outcome of a passwordless request, where a blocked SMS provider is reported apart from general
 * failure.
 */
package com.zalvetec.data.authentication.domain.auth

sealed class PasswordlessResponse {
    object PasswordlessSuccess : PasswordlessResponse()
    data class PasswordlessFailure(val error: Throwable? = null) : PasswordlessResponse()
    object SMSProviderBlocked : PasswordlessResponse()
}
