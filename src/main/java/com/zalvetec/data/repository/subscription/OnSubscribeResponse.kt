/*
 * Sealed subscribe outcome: a returned id, a failure code with body, or no connection.
 */
package com.zalvetec.data.repository.subscription

sealed class OnSubscribeResponse {
    data class Success(
        val id: String
    ) : OnSubscribeResponse()

    data class Failure(
        val code: String,
        val body: String
    ) : OnSubscribeResponse()

    object NoInternet : OnSubscribeResponse()
}
