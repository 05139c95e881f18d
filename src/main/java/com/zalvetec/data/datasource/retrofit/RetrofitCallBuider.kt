/*
 * Turns Retrofit responses into Result values or callback outcomes. webApiCall runs the call and
 * counts a response as success only when it has a successful status, no error body and a non-null
 * body. Any other response goes to toNetworkError, which parses the error body into a RequestError
 * and maps card-specific codes to card exceptions. A failure in the call itself is passed to
 * handleError, which wraps it as a NoNetworkException. retrofitApiCall offers a callback style
 * instead and routes an IOException to noInternet.
 */
package com.zalvetec.data.datasource.retrofit

import app.result2.Result
import com.zalvetec.core.json.JsonExt.fromJsonOrNull
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.datasource.NetworkException
import com.zalvetec.data.datasource.NoNetworkException
import com.zalvetec.data.datasource.retrofit.errors.cards.InvalidCardException
import com.zalvetec.data.datasource.retrofit.errors.cards.InvalidCardHolderException
import retrofit2.Response
import java.io.IOException

private fun <T> Response<T>.hasErrorBody() = errorBody() != null

private fun <T> Response<T>.hasNoErrorBody() = !hasErrorBody()

/**
 * All three checks must pass. A successful response with a null body also goes to toNetworkError,
 * which yields IllegalStateException there because no error body exists.
 */
private fun <T> Response<T>.asSafeResult(): Result<T> {
    val body = this.body()
    return if (this.isSuccessful && hasNoErrorBody() && body != null) {
        Result.success(body)
    } else {
        toNetworkError()
    }
}

fun <T, R> Response<T>.toNetworkError(): Result<R> {
    val errorJson = errorBody()?.string()

    // The shapes are tried in order, message first, and the first non-null parse is used.
    val requestError: RequestError? = errorJson?.let {
        it.fromJsonOrNull<RequestMessageError>() ?:
        it.fromJsonOrNull<RequestDetailError>() ?:
        it.fromJsonOrNull<RequestObjectError>()
    }

    // For example, code "303" gives InvalidCardException with the raw JSON. A body that parses as
    // no shape gives NetworkException, and no body at all gives IllegalStateException.
    val exception = when {
        requestError != null -> RetrofitAPIException(requestError).let {
            when {
                it.isUnsupportedCard() -> InvalidCardException(errorJson)
                it.isInvalidCardHolder() -> InvalidCardHolderException(errorJson)
                else -> it
            }
        }
        errorJson != null -> NetworkException(errorJson)
        else -> IllegalStateException("Unknown NetworkException")
    }
    return Result.failure(exception)
}

suspend fun <T> webApiCall(
        errorMessage: String? = null,
        call: suspend () -> Response<T>
): Result<T> {

    suspend fun response(): Result<T> {
        val response = call()
        return response.asSafeResult()
    }

    suspend fun handleError(e: Exception): Result<T> {
        // Uses a generic connectivity message when the caller passes none.
        val exception = NoNetworkException(errorMessage ?: "Looks like there is a problem - Check your internet connection", e)
        return Result.failure(exception)
    }

    return Result.recoverSuspend({ response() }, { e -> handleError(e) })

}

/**
 * Runs the call and maps its response to the success, failure or no-internet result.
 * Failure gets the error body (or "No Body") and the HTTP status code.
 */
suspend fun <T, U> retrofitApiCall(
    call: suspend () -> Response<T>,
    success: (T) -> U,
    failure: (String?, Int) -> U,
    noInternet: () -> U
):U{
    return try {
        val response = call()

        val data = response.body()
        when {
            response.isSuccessful && data != null -> success(data)
            response.isSuccessful && data == null -> failure("No Body", response.code())
            else -> {
                val error = response.errorBody()?.string()
                failure(error, response.code())
            }
        }
    } catch (e: IOException){
        noInternet()
    }
}

private fun RetrofitAPIException.isUnsupportedCard() = this.body.code == "303"
private fun RetrofitAPIException.isInvalidCardHolder(): Boolean {
    // Matches the exact message text, so any change in the server's wording stops this mapping.
    return this.body.code == "bad_request" && this.body.errorMessage == "invalid card input: param: CardHolder: bad parameter"
}
