/*
 * Models the outcomes of a passwordless API call as a closed set of cases, so a `when` used as an
 * expression over this type must cover each subclass or add an else branch. Success is a single
 * object with no data, and each failure case is a data class wrapping an optional Throwable that
 * defaults to null. The error() function reads that Throwable back from any case, giving callers
 * the cause without matching the specific case.
 */
package com.zalvetec.auth0.response

/**
 * A type representing the outcome of a passwordless API call
 */
sealed class PasswordlessApiResponse {
    /**
     * Being an object, success has one shared instance and holds no error.
     */
    object PasswordlessSuccess : PasswordlessApiResponse()
    /**
     * The error defaults to null, so a case can be built with no cause, and as a data class two
     * instances with equal error values compare equal.
     */
    data class NetworkError(val error: Throwable? = null) : PasswordlessApiResponse()
    data class BrowserAppNotAvailable(val error: Throwable? = null) : PasswordlessApiResponse()
    data class InvalidAuthorizeURL(val error: Throwable? = null) : PasswordlessApiResponse()

    /**
     * A new case added here also needs a branch in error(), because its `when` is an expression
     * and must stay exhaustive.
     */
    data class InvalidConfiguration(val error: Throwable? = null) : PasswordlessApiResponse()
    data class AuthenticationCanceled(val error: Throwable? = null) : PasswordlessApiResponse()
    data class MultifactorRequired(val error: Throwable? = null) : PasswordlessApiResponse()
    data class MultifactorEnrollRequired(val error: Throwable? = null) : PasswordlessApiResponse()
    data class VerificationRequired(val error: Throwable? = null) : PasswordlessApiResponse()
    data class MultifactorTokenInvalid(val error: Throwable? = null) : PasswordlessApiResponse()
    data class MultifactorCodeInvalid(val error: Throwable? = null) : PasswordlessApiResponse()
    data class PasswordNotStrongEnough(val error: Throwable? = null) : PasswordlessApiResponse()
    data class PasswordAlreadyUsed(val error: Throwable? = null) : PasswordlessApiResponse()
    data class PasswordLeaked(val error: Throwable? = null) : PasswordlessApiResponse()
    data class RuleError(val error: Throwable? = null) : PasswordlessApiResponse()
    data class InvalidCredentials(val error: Throwable? = null) : PasswordlessApiResponse()
    data class AccessDenied(val error: Throwable? = null) : PasswordlessApiResponse()
    data class LoginRequired(val error: Throwable? = null) : PasswordlessApiResponse()
    data class SmsProviderForbidden(val error: Throwable? = null) : PasswordlessApiResponse()
    /**
     * A null from error() does not mean success, since any failure case built without an argument
     * also yields null.
     */
    data class UnknownError(val error: Throwable? = null) : PasswordlessApiResponse()

    /**
     * The error carried by this response, or null on success.
     */
    fun error(): Throwable? = when (this) {
        is PasswordlessSuccess -> null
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
        is SmsProviderForbidden -> this.error
        is UnknownError -> this.error
    }
}
