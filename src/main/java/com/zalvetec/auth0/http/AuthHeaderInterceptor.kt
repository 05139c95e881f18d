/*
 * OkHttp interceptor that asks a CredentialsManagerAsync for credentials before each request and,
 * on success, sets an Authorization header of the form "Bearer <accessToken>". When no token comes
 * back, a subclass hook runs (onUnAuthenticated or onError) and the original request proceeds
 * unchanged.
 */
package com.zalvetec.auth0.http

import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.response.CredentialsManagerResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

abstract class AuthHeaderInterceptor(private val credentialsManagerAsync: CredentialsManagerAsync) :
    Interceptor {

    companion object {
        private const val AUTH_HEADER = "Authorization"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val authHeader = getAuthHeader()

        val request = if (authHeader != null) {
            // All existing Authorization headers are removed first, since addHeader appends and
            // would otherwise leave two values on the request.
            original.newBuilder()
                .removeHeader(AUTH_HEADER)
                .addHeader(AUTH_HEADER, authHeader)
                .build()
        } else original

        return chain.proceed(request)
    }

    private fun getAuthHeader(): String? {
        // runBlocking lets the suspending lookup fit OkHttp's synchronous intercept; the calling
        // thread waits until getCredentials returns.
        return runBlocking(Dispatchers.IO) {
            when (val res = credentialsManagerAsync.getCredentials()) {
                is CredentialsManagerResponse.UnAuthenticated -> {
                    onUnAuthenticated()
                    null
                }
                is CredentialsManagerResponse.Error -> {
                    onError(res.error)
                    null
                }
                is CredentialsManagerResponse.CredentialsSuccess -> {
                    "Bearer ${res.credentials.accessToken}"
                }
            }
        }
    }

    abstract fun onUnAuthenticated()

    abstract fun onError(error: Throwable?)
}
