/*
 * Wraps failed Retrofit calls in one runtime exception tagged NETWORK, HTTP or UNEXPECTED, with an
 * optional url, response and decoded ServerError. Each companion factory builds one kind.
 * httpError also decodes the error body and logs the status with a redacted url.
 */
package com.britenix.curve.v2.http

import com.zalvetec.core.logs.LOG
import com.britenix.curve.network.exceptions.NoNetworkException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

class RetrofitException(message: String?, val kind: Type, exception: Throwable?, val url: String? = null, val response: Response<*>? = null, val error: ServerError? = null) : RuntimeException(message, exception) {

    @Suppress("unused")
    enum class Type {
        NETWORK, HTTP, UNEXPECTED
    }

    companion object {

        fun httpError(url: String, response: Response<*>?, retrofit: Retrofit?): RetrofitException {

            val converter = retrofit?.responseBodyConverter<ServerError>(ServerError::class.java, emptyArray<Annotation>())
            // If decoding the error body throws, error becomes null instead, so the HTTP exception
            // is still built.
            val error = runCatching {
                 if (response != null && converter != null) response.errorBody()?.let { converter.convert(it) }
                 else null
            }.getOrNull()

            // A null shows up as the literal text "null"; for example, a 500 with a body that
            // can't be decoded gives "500 null null".
            val message = "${response?.code()} ${error?.code} ${error?.message}"

            LOG.i("RetrofitException: $message - ${UrlRedactor.desensitize(url)}")
            return RetrofitException(message, Type.HTTP, null, url, response, error)
        }

        fun networkError(exception: IOException): RetrofitException {
            var error: ServerError? = null
            // Only a NoNetworkException gets a ServerError, with code no_network; any other
            // IOException leaves error null.
            if (exception is NoNetworkException) {
                error = ServerError(code = "no_network", message = exception.localizedMessage ?: "")
            }
            return RetrofitException(exception.message, Type.NETWORK, exception, null, null, error)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, Type.UNEXPECTED, exception)
        }
    }
}
