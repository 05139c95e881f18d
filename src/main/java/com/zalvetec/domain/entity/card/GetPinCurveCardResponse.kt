/*
 * Outcomes of a PIN fetch; unlike GetPinCurveCardResult, its ServerError keeps the numeric code
 * and message.
 */
package com.zalvetec.domain.entity.card

sealed class GetPinCurveCardResponse {
    data class Success(
        val pin: String,
    ) : GetPinCurveCardResponse()

    object NoInternet : GetPinCurveCardResponse()

    object VerifyPhoneNumber : GetPinCurveCardResponse()

    data class ServerError(
        val code: Int,
        val message: String
    ) : GetPinCurveCardResponse()
}
