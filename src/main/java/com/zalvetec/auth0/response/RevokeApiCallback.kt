/*
 * Turns the callback result of a token revoke request into one RevokeApiResponse value and resumes
 * a suspended coroutine with it. A success resumes with RevokeSuccess, and every failure resumes
 * with a subtype that wraps the original AuthenticationException, so the caller gets a value back
 * instead of an exception.
 */
package com.zalvetec.auth0.response

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.AuthenticationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RevokeApiCallback(private val cont: Continuation<RevokeApiResponse>) :
    AuthenticationCallback<Void?> {

    override fun onSuccess(result: Void?) {
        cont.resume(RevokeApiResponse.RevokeSuccess)
    }

    override fun onFailure(error: AuthenticationException) {
        // The checks are tested top to bottom and the first true flag wins. For example, an error
        // that reports both isNetworkError and isCanceled becomes NetworkError. Moving a branch
        // changes how such errors are classified, and an error that matches no flag becomes
        // UnknownError.
        val response = if (error.isNetworkError) RevokeApiResponse.NetworkError(error)
        else if (error.isBrowserAppNotAvailable) RevokeApiResponse.BrowserAppNotAvailable(error)
        else if (error.isInvalidAuthorizeURL) RevokeApiResponse.InvalidAuthorizeURL(error)
        else if (error.isInvalidConfiguration) RevokeApiResponse.InvalidConfiguration(error)
        else if (error.isCanceled) RevokeApiResponse.AuthenticationCanceled(error)
        else if (error.isMultifactorRequired) RevokeApiResponse.MultifactorRequired(error)
        else if (error.isMultifactorEnrollRequired)
            RevokeApiResponse.MultifactorEnrollRequired(error)
        else if (error.isVerificationRequired) RevokeApiResponse.VerificationRequired(error)
        else if (error.isMultifactorTokenInvalid)
            RevokeApiResponse.MultifactorTokenInvalid(error)
        else if (error.isMultifactorCodeInvalid)
            RevokeApiResponse.MultifactorCodeInvalid(error)
        else if (error.isPasswordNotStrongEnough)
            RevokeApiResponse.PasswordNotStrongEnough(error)
        else if (error.isPasswordAlreadyUsed) RevokeApiResponse.PasswordAlreadyUsed(error)
        else if (error.isPasswordLeaked) RevokeApiResponse.PasswordLeaked(error)
        else if (error.isRuleError) RevokeApiResponse.RuleError(error)
        else if (error.isInvalidCredentials) RevokeApiResponse.InvalidCredentials(error)
        else if (error.isAccessDenied) RevokeApiResponse.AccessDenied(error)
        else if (error.isLoginRequired) RevokeApiResponse.LoginRequired(error)
        else RevokeApiResponse.UnknownError(error)
        // Every failure path goes through this single resume, so each callback invocation resumes
        // the continuation once.
        cont.resume(response)
    }

}
