/*
 * Outcome of a subscription call: success carrying the product and an optional payment error, no
 * connectivity, or a server error with HTTP code and message.
 */
package com.zalvetec.data.repository.subscription

sealed class SubscriptionResponse {
    data class Success(
        val product: SubscriptionProductResponse,
        val paymentError: SubscriptionPaymentErrorResponse?
    ) : SubscriptionResponse()

    object NoInternet : SubscriptionResponse()

    data class ServerError(
        val httpCode: Int,
        val message: String
    ) : SubscriptionResponse()
}
