/*
 * Exception that carries the parsed API error body so callers can inspect its code and message.
 */
package com.zalvetec.data.datasource.retrofit

class RetrofitAPIException(
    val body: RequestError
) : Exception()
