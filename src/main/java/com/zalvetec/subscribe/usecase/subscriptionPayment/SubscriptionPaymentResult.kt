/*
 * Possible outcomes of a subscription payment: no connection, a server error with or without
 * display text, or success with a title and description.
 */
package com.zalvetec.subscribe.usecase.subscriptionPayment

sealed class SubscriptionPaymentResult {
    object NoInternet : SubscriptionPaymentResult()
    object GenericServerError : SubscriptionPaymentResult()
    data class ServerError(val title: String, val message: String) : SubscriptionPaymentResult()
    data class Success(val title: String, val description: String) : SubscriptionPaymentResult()
}
