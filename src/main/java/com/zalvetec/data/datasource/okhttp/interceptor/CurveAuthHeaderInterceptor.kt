/*
 * Extends a shared auth-header interceptor and reacts to its failure callbacks. An unauthenticated
 * state is only logged, and errors are sorted by their cause. The session ends for any crypto
 * failure and for authentication failures that mark the user as deleted, mark the refresh token as
 * invalid or carry status 401. Ending the session clears the stored credentials and invokes the
 * registered logout callback.
 */
package com.zalvetec.data.datasource.okhttp.interceptor

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CryptoException
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.ext.ExceptionExtensions.isRefreshTokenInvalid
import com.zalvetec.auth0.ext.ExceptionExtensions.isUserDeleted
import com.zalvetec.auth0.http.AuthHeaderInterceptor
import com.zalvetec.core.logs.LOG
import com.zalvetec.setup.CurveData

public class CurveAuthHeaderInterceptor(
    private val credentialsManagerAsync: CredentialsManagerAsync
) : AuthHeaderInterceptor(credentialsManagerAsync) {

    private companion object {
        public const val TAG: String = "CurveAuthHeaderInterceptor"
    }

    override fun onUnAuthenticated() {
        LOG.i("$TAG: not authenticated")
    }

    override fun onError(error: Throwable?) {
        // Only the cause is checked, so an AuthenticationException passed in directly, not
        // wrapped, reaches the generic log branch.
        when (val authException = error?.cause) {
            is AuthenticationException -> {
                handleAuthException(authException)
            }

            is CryptoException -> handleCryptoException(authException)
            else -> LOG.e(
                "$TAG: ${error?.localizedMessage}",
                error
            )
        }
    }

    private fun handleAuthException(exception: AuthenticationException) {
        // Statuses 200 and 0 skip this log but still go through the logout checks below.
        if (exception.statusCode != 200 && exception.statusCode != 0) {
            LOG.e(
                "$TAG: code:${exception.statusCode} desc:${exception.getDescription()} exc: $exception"
            )
        }
        if (exception.isUserDeleted() || exception.isRefreshTokenInvalid() || exception.statusCode == 401) {
            LOG.e("$TAG: code:${exception.statusCode} -> logging the user out")
            logout()
        }
    }

    private fun handleCryptoException(exception: CryptoException) {
        LOG.e("$TAG: logging the user out desc: ${exception.localizedMessage}")
        logout()
    }

    private fun logout() {
        LOG.i("$TAG: logout hasValidCredentials:${credentialsManagerAsync.hasValidCredentials()}")
        // Credentials are cleared and the callback fired only while valid credentials are
        // reported. The callback is skipped when none is registered.
        if (credentialsManagerAsync.hasValidCredentials()) {
            credentialsManagerAsync.clearCredentials()
            CurveData.getCallBackManager().logoutCallback?.invoke()
        }
    }
}
