/*
 * Outcome of a card payload request: the payload string, a server error with its code and message,
 * or no connection.
 */
package com.zalvetec.domain.entity.card

sealed class GetPayloadCurveCardResponse {
    data class Success(val payload: String) : GetPayloadCurveCardResponse()

    data class ServerError(
        val code: Int,
        val message: String
    ) : GetPayloadCurveCardResponse()

    object NoInternet : GetPayloadCurveCardResponse()
}
