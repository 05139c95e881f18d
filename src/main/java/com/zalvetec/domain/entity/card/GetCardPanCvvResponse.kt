/*
 * Raw outcome of fetching a card's PAN, CVV and expiry, where server failures keep their code and
 * message, unlike GetCardPanCvvResult.
 */
package com.zalvetec.domain.entity.card

sealed class GetCardPanCvvResponse {
    data class Success(
        val pan: String,
        val cvv: String,
        val expiryMonth: Int,
        val expiryYear: Int
    ) : GetCardPanCvvResponse()
    data class ServerError(
        val code : Int,
        val message: String
    ) : GetCardPanCvvResponse()

    object NoInternet : GetCardPanCvvResponse()
}
