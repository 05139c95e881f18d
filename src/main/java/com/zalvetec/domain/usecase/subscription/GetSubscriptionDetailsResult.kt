/*
 * Outcomes of SubscriptionDetails; a success carries the product and, when the repository reported
 * one, a payment error.
 */
package com.zalvetec.domain.usecase.subscription

sealed class GetSubscriptionDetailsResult {
    object NoInternet : GetSubscriptionDetailsResult()
    object ServerError : GetSubscriptionDetailsResult()
    data class Success(
        val product: SubscriptionProduct,
        val paymentError: SubscriptionPaymentError?
    ) : GetSubscriptionDetailsResult()
}
