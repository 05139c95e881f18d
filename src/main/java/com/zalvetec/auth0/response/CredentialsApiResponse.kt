/*
 * Models the outcome of an Auth0 credentials request as a closed set of cases: one success case
 * carrying Credentials, and one case per failure kind, each holding an optional Throwable cause.
 * Callers branch on the subtype, and error() flattens any case back to its cause.
 */
package com.zalvetec.auth0.response

import com.auth0.android.result.Credentials

sealed class CredentialsApiResponse {

    /**
     * The only case without a Throwable, so error() returns null here.
     */
    data class CredentialsSuccess(val credentials: Credentials) : CredentialsApiResponse()

    /**
     * Every failure case defaults error to null, so a failure can be built without a cause; as a
     * result a null from error() alone does not tell success from failure.
     */
    data class NetworkError(val error: Throwable? = null) : CredentialsApiResponse()

    data class BrowserAppNotAvailable(val error: Throwable? = null) : CredentialsApiResponse()

    data class InvalidAuthorizeURL(val error: Throwable? = null) : CredentialsApiResponse()

    data class InvalidConfiguration(val error: Throwable? = null) : CredentialsApiResponse()

    data class AuthenticationCanceled(val error: Throwable? = null) :
        CredentialsApiResponse()

    data class MultifactorRequired(val error: Throwable? = null) : CredentialsApiResponse()

    data class MultifactorEnrollRequired(val error: Throwable? = null) :
        CredentialsApiResponse()

    data class VerificationRequired(val error: Throwable? = null) : CredentialsApiResponse()

    data class MultifactorTokenInvalid(val error: Throwable? = null) : CredentialsApiResponse()

    data class MultifactorCodeInvalid(val error: Throwable? = null) : CredentialsApiResponse()

    data class PasswordNotStrongEnough(val error: Throwable? = null) : CredentialsApiResponse()

    data class PasswordAlreadyUsed(val error: Throwable? = null) : CredentialsApiResponse()

    data class PasswordLeaked(val error: Throwable? = null) : CredentialsApiResponse()

    data class RuleError(val error: Throwable? = null) : CredentialsApiResponse()

    data class InvalidCredentials(val error: Throwable? = null) : CredentialsApiResponse()

    data class AccessDenied(val error: Throwable? = null) : CredentialsApiResponse()

    data class LoginRequired(val error: Throwable? = null) : CredentialsApiResponse()

    data class UnknownError(val error: Throwable? = null) : CredentialsApiResponse()

    /**
     * Exhaustive when over the sealed subclasses with an inferred Throwable? return type. Adding a
     * new subclass breaks compilation here until it gets a branch, which keeps the mapping
     * complete.
     */
    fun error() = when (this) {
        is CredentialsSuccess -> null
        is NetworkError -> this.error
        is BrowserAppNotAvailable -> this.error
        is InvalidAuthorizeURL -> this.error
        is InvalidConfiguration -> this.error
        is AuthenticationCanceled -> this.error
        is MultifactorRequired -> this.error
        is MultifactorEnrollRequired -> this.error
        is VerificationRequired -> this.error
        is MultifactorTokenInvalid -> this.error
        is MultifactorCodeInvalid -> this.error
        is PasswordNotStrongEnough -> this.error
        is PasswordAlreadyUsed -> this.error
        is PasswordLeaked -> this.error
        is RuleError -> this.error
        is InvalidCredentials -> this.error
        is AccessDenied -> this.error
        is LoginRequired -> this.error
        is UnknownError -> this.error
    }
}
