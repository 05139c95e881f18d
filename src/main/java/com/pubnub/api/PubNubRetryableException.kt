package com.pubnub.api

/**
 * Exception for a failed PubNub operation that may be retried, carrying the error message, the PubNub error
 * and the status code.
 */
data class PubNubRetryableException(
    val errorMessage: String? = null,
    val pubnubError: PubNubError? = null,
    val statusCode: Int = 0,
) : Exception(errorMessage)
