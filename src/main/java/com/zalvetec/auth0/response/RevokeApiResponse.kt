/*
 * Models the outcome of a revoke call as one closed set of results: a single success value and
 * eighteen failure kinds, each failure holding an optional Throwable cause. Callers can branch on
 * the concrete subclass, or call error() to get the cause without knowing the subclass.
 */
package com.zalvetec.auth0.response

/**
 * Because the class is sealed, a `when` over it can be exhaustive without an else branch, so
 * adding a subclass makes error() fail to compile until it gets a branch.
 */
sealed class RevokeApiResponse {
    /**
     * A singleton with no payload, so every success is the same instance.
     */
    object RevokeSuccess : RevokeApiResponse()
    /**
     * Data classes compare by their error value, and it defaults to null, so a failure may carry
     * no cause.
     */
    data class NetworkError(val error: Throwable? = null) : RevokeApiResponse()
    data class BrowserAppNotAvailable(val error: Throwable? = null) : RevokeApiResponse()
    data class InvalidAuthorizeURL(val error: Throwable? = null) : RevokeApiResponse()
    data class InvalidConfiguration(val error: Throwable? = null) : RevokeApiResponse()
    data class AuthenticationCanceled(val error: Throwable? = null) : RevokeApiResponse()
    data class MultifactorRequired(val error: Throwable? = null) : RevokeApiResponse()
    data class MultifactorEnrollRequired(val error: Throwable? = null) : RevokeApiResponse()
    data class VerificationRequired(val error: Throwable? = null) : RevokeApiResponse()
    data class MultifactorTokenInvalid(val error: Throwable? = null) : RevokeApiResponse()
    data class MultifactorCodeInvalid(val error: Throwable? = null) : RevokeApiResponse()
    data class PasswordNotStrongEnough(val error: Throwable? = null) : RevokeApiResponse()
    data class PasswordAlreadyUsed(val error: Throwable? = null) : RevokeApiResponse()
    data class PasswordLeaked(val error: Throwable? = null) : RevokeApiResponse()
    data class RuleError(val error: Throwable? = null) : RevokeApiResponse()
    data class InvalidCredentials(val error: Throwable? = null) : RevokeApiResponse()
    data class AccessDenied(val error: Throwable? = null) : RevokeApiResponse()
    data class LoginRequired(val error: Throwable? = null) : RevokeApiResponse()
    data class UnknownError(val error: Throwable? = null) : RevokeApiResponse()


    /**
     * Returns null for RevokeSuccess and also for any failure built without a cause, so a null
     * result alone does not mean the revoke succeeded.
     */
    fun error(): Throwable? {
        // Inside each branch, `error` smart-casts to that subclass's property, which is why every
        // failure type needs its own arm.
        return when (this) {
            is RevokeSuccess -> null
            is NetworkError -> error
            is BrowserAppNotAvailable -> error
            is InvalidAuthorizeURL -> error
            is InvalidConfiguration -> error
            is AuthenticationCanceled -> error
            is MultifactorRequired -> error
            is MultifactorEnrollRequired -> error
            is VerificationRequired -> error
            is MultifactorTokenInvalid -> error
            is MultifactorCodeInvalid -> error
            is PasswordNotStrongEnough -> error
            is PasswordAlreadyUsed -> error
            is PasswordLeaked -> error
            is RuleError -> error
            is InvalidCredentials -> error
            is AccessDenied -> error
            is LoginRequired -> error
            is UnknownError -> error
        }
    }
}
