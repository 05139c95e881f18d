/*
 * Outcome of fetching a card's PAN, CVV and expiry, with failures split into bad-request,
 * authentication, server and no-connection cases that carry no details.
 */
package com.zalvetec.domain.entity.card

sealed class GetCardPanCvvResult {
    data class Success(
        val pan: String,
        val cvv: String,
        val expiryMonth: Int,
        val expiryYear: Int
    ) : GetCardPanCvvResult()
    object BadRequestError : GetCardPanCvvResult()
    object AuthenticationError : GetCardPanCvvResult()
    object ServerError : GetCardPanCvvResult()
    object NoInternet : GetCardPanCvvResult()
}
