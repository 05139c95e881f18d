/*
 * Bridges the Auth0 AuthenticationCallback for Credentials into a coroutine. The continuation
 * captured by the caller is resumed with CredentialsSuccess on success, or with a
 * CredentialsApiResponse case chosen from the AuthenticationException's flags on failure. A
 * suspending caller therefore gets every outcome as a value instead of an exception. An instance
 * must receive only one callback, because a Continuation can be resumed only once.
 */
package com.zalvetec.auth0.response

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.AuthenticationCallback
import com.auth0.android.result.Credentials
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CredentialsApiCallback(
    private val cont: Continuation<CredentialsApiResponse>
) : AuthenticationCallback<Credentials> {

    override fun onSuccess(result: Credentials) {
        cont.resume(CredentialsApiResponse.CredentialsSuccess(result))
    }

    override fun onFailure(error: AuthenticationException) {
        // The first true flag wins, so the order matters. For example, an error for which both
        // isMultifactorRequired and isAccessDenied were true would yield MultifactorRequired. An
        // error matching none of the checks becomes UnknownError, which still carries the original
        // exception.
        val credentialApiResponse = when {
            error.isNetworkError -> CredentialsApiResponse.NetworkError(error)
            error.isBrowserAppNotAvailable -> CredentialsApiResponse.BrowserAppNotAvailable(error)
            error.isInvalidAuthorizeURL -> CredentialsApiResponse.InvalidAuthorizeURL(error)
            error.isInvalidConfiguration -> CredentialsApiResponse.InvalidConfiguration(error)
            error.isCanceled -> CredentialsApiResponse.AuthenticationCanceled(error)
            error.isMultifactorRequired -> CredentialsApiResponse.MultifactorRequired(error)
            error.isMultifactorEnrollRequired -> CredentialsApiResponse.MultifactorEnrollRequired(error)
            error.isVerificationRequired -> CredentialsApiResponse.VerificationRequired(error)
            error.isMultifactorTokenInvalid -> CredentialsApiResponse.MultifactorTokenInvalid(error)
            error.isMultifactorCodeInvalid -> CredentialsApiResponse.MultifactorCodeInvalid(error)
            error.isPasswordNotStrongEnough -> CredentialsApiResponse.PasswordNotStrongEnough(error)
            error.isPasswordAlreadyUsed -> CredentialsApiResponse.PasswordAlreadyUsed(error)
            error.isPasswordLeaked -> CredentialsApiResponse.PasswordLeaked(error)
            error.isRuleError -> CredentialsApiResponse.RuleError(error)
            error.isInvalidCredentials -> CredentialsApiResponse.InvalidCredentials(error)
            error.isAccessDenied -> CredentialsApiResponse.AccessDenied(error)
            error.isLoginRequired -> CredentialsApiResponse.LoginRequired(error)
            else -> CredentialsApiResponse.UnknownError(error)
        }
        cont.resume(credentialApiResponse)
    }

}
