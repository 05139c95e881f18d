/*
 * Turns the Auth0 callback for a passwordless request, which returns no payload, into a
 * PasswordlessApiResponse delivered to a suspended coroutine. Success resumes with the
 * PasswordlessSuccess singleton. Failure checks the AuthenticationException's flags in order and
 * resumes with the first matching case. Only one callback per instance may arrive, since the
 * continuation can be resumed once.
 */
package com.zalvetec.auth0.response

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.AuthenticationCallback
import com.zalvetec.auth0.ext.ExceptionExtensions.isSmsProviderForbidden
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PasswordlessApiCallback(
    private val cont: Continuation<PasswordlessApiResponse>
) : AuthenticationCallback<Void?> {

    /**
     * The result is Void? and carries nothing, so it is ignored.
     */
    override fun onSuccess(result: Void?) {
        cont.resume(PasswordlessApiResponse.PasswordlessSuccess)
    }

    override fun onFailure(error: AuthenticationException) {
        val passwordlessApiResponse = when {
            error.isNetworkError -> PasswordlessApiResponse.NetworkError(error)
            error.isBrowserAppNotAvailable -> PasswordlessApiResponse.BrowserAppNotAvailable(error)
            error.isInvalidAuthorizeURL -> PasswordlessApiResponse.InvalidAuthorizeURL(error)
            error.isInvalidConfiguration -> PasswordlessApiResponse.InvalidConfiguration(error)
            error.isCanceled -> PasswordlessApiResponse.AuthenticationCanceled(error)
            error.isMultifactorRequired -> PasswordlessApiResponse.MultifactorRequired(error)
            error.isMultifactorEnrollRequired -> PasswordlessApiResponse.MultifactorEnrollRequired(
                error
            )
            error.isVerificationRequired -> PasswordlessApiResponse.VerificationRequired(error)
            error.isMultifactorTokenInvalid -> PasswordlessApiResponse.MultifactorTokenInvalid(
                error
            )
            error.isMultifactorCodeInvalid -> PasswordlessApiResponse.MultifactorCodeInvalid(error)
            error.isPasswordNotStrongEnough -> PasswordlessApiResponse.PasswordNotStrongEnough(
                error
            )
            error.isPasswordAlreadyUsed -> PasswordlessApiResponse.PasswordAlreadyUsed(error)
            error.isPasswordLeaked -> PasswordlessApiResponse.PasswordLeaked(error)
            error.isRuleError -> PasswordlessApiResponse.RuleError(error)
            error.isInvalidCredentials -> PasswordlessApiResponse.InvalidCredentials(error)
            error.isAccessDenied -> PasswordlessApiResponse.AccessDenied(error)
            error.isLoginRequired -> PasswordlessApiResponse.LoginRequired(error)
            // The SMS gateway check comes after all the library flags, so it is reached only when
            // none of them is true. It matches only on code sms_provider_error, status 400 and the
            // exact description text; anything else falls through to UnknownError.
            error.isSmsProviderForbidden() -> PasswordlessApiResponse.SmsProviderForbidden(error)
            else -> PasswordlessApiResponse.UnknownError(error)
        }
        cont.resume(passwordlessApiResponse)
    }

}
