/*
 * Makes sure each request carries a tracking token header. It reads the token from the repository
 * and, when the token is missing or blank, first fetches it through the same chain from the
 * tracking tokens endpoint and saves it. Every proceed goes through proceedDeletingTokenOnError,
 * so a 401 from either the token fetch or the main request clears the stored token, and the next
 * request fetches a new one.
 */
package com.dranebex.core.network.interceptors

import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class KusTrackingTokenInterceptor(
    private val moshi: Moshi,
    private val baseUrl: String,
    private val trackingTokenRepository: KusTrackingTokenRepository
) : Interceptor {


    private fun proceedDeletingTokenOnError(chain: Interceptor.Chain, request: Request): Response {
        return chain.proceed(request).apply {
            if (code == 401) {
                trackingTokenRepository.clear()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var trackingToken = trackingTokenRepository.getToken()
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        return try {
            val tt = trackingToken?.token
            // A missing token object and a null or whitespace-only token both take the fetch path.
            if (tt.isNullOrBlank()) {
                KusLog.kusLogDebug("TT is null, fetching in interceptor")
                // Built from the original request so its headers carry over, but forced to a GET
                // on the tracking endpoint.
                val trackingTokenRequest: Request =
                    request.newBuilder()
                        .get()
                        .url("$baseUrl/c/v1/tracking/tokens/current")
                        .build()
                val trackingTokenResponse =
                    proceedDeletingTokenOnError(chain, trackingTokenRequest)
                if (trackingTokenResponse.isSuccessful) {
                    trackingToken =
                        moshi.adapter(KusTrackingToken::class.java).fromJson(
                            trackingTokenResponse.body?.string().toString()
                        )
                    KusLog.kusLogDebug("TT Response $trackingToken")
                    // A parsed token is saved only when its value is non-blank. Otherwise the main
                    // request is still sent, with an empty header value.
                    if (trackingToken != null && !trackingToken.token.isNullOrBlank()) {
                        trackingTokenRepository.saveTrackingToken(trackingToken)
                    }
                    proceedDeletingTokenOnError(
                        chain,
                        addHeaders(requestBuilder, trackingToken?.token ?: "").build()
                    )
                } else {
                    // The failed token response is closed before the original request is sent
                    // without the header.
                    trackingTokenResponse.close()
                    proceedDeletingTokenOnError(chain, request)
                }
            } else {
                proceedDeletingTokenOnError(chain, addHeaders(requestBuilder, tt).build())
            }
        } catch (e: Exception) {
            // Any exception, including one from sending the main request, is logged, and the
            // original request is sent once more without the header.
            KusLog.kusLogError("Error fetching TT in interceptor for url ${request.url}" , e)
            proceedDeletingTokenOnError(chain, request)
        }
    }

    private fun addHeaders(builder: Request.Builder, token: String): Request.Builder {
        builder.header("x-dranebex-tracking-token", token)
        return builder
    }

}
