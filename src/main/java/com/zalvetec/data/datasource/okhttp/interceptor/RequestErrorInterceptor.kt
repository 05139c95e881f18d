/*
 * Reads every response body into a string and rebuilds the response around it. Bodies that parse
 * as one of three error shapes with a code become 400 responses. Responses from URLs on the
 * allowed list keep their status. Missing or blank bodies come back as an empty body with the
 * original status.
 */
package com.zalvetec.data.datasource.okhttp.interceptor

import com.zalvetec.core.json.JsonExt.fromJsonOrNull
import com.zalvetec.data.datasource.retrofit.RequestDetailError
import com.zalvetec.data.datasource.retrofit.RequestMessageError
import com.zalvetec.data.datasource.retrofit.RequestObjectError

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RequestErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // string() consumes the one-shot body, so every path below must attach a new body built
        // from the saved text.
        val bodyOrNull = originalResponse.body?.string()
        val bodyString = bodyOrNull ?: return createResponseWithoutBody(originalResponse)

        if (bodyString.isBlank()) {
            return createResponseWithoutBody(originalResponse)
        }

        return generateResponse(originalResponse, bodyString)
    }

    private fun generateResponse(response: Response, bodyString: String): Response {
        val requestErrorData =
            if (bodyString.contains(error_prefix) || bodyString.contains(code_prefix)) {
                bodyString
                    .fromJsonOrNull<RequestMessageError>()
                    ?: bodyString.fromJsonOrNull<RequestDetailError>()
                    ?: bodyString.fromJsonOrNull<RequestObjectError>()
            } else {
                null
            }

        // The status is rewritten only when a code was parsed and the URL is not on the allowed
        // list. For example, a 200 with a body starting {"code": from a cards/…/re-tokenise URL
        // keeps its 200.
        return if (requestErrorData?.code == null || shouldReturnOriginalResponse(response)) {
            createOriginalResponse(response, bodyString)
        } else {
            createErrorResponse(response, bodyString)
        }
    }

    private fun shouldReturnOriginalResponse(response: Response): Boolean {
        val url = response.request.url.toString()
        return ALLOWED_LIST.any { regex -> regex.containsMatchIn(url) }
    }

    private fun createErrorResponse(response: Response, body: String): Response {
        val mediaContentType = response.body?.contentType()
        val responseBody = body.toResponseBody(mediaContentType)
        // Every parsed error becomes 400, whatever the original status was, even a 5xx.
        val status = 400
        return response.newBuilder()
            .code(status)
            .body(responseBody)
            .build()
    }

    private fun createOriginalResponse(response: Response, string: String): Response {
        return response.newBuilder()
            .body(string.toResponseBody(response.body?.contentType()))
            .build()
    }

    private fun createResponseWithoutBody(response: Response): Response {
        return response.newBuilder()
            .body(
                "".toResponseBody(response.body?.contentType())
            ).build()
    }
}
