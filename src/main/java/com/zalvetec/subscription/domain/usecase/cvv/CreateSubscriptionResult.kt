/*
 * Lists the outcomes of creating a subscription: plain success, a Stripe verification case
 * carrying the client secret and card id, a no-connection case, and failure cases that each carry
 * a title id and a message id.
 */
package com.zalvetec.subscription.domain.usecase.cvv

sealed class CreateSubscriptionResult {
    object Success : CreateSubscriptionResult()
    data class StripeVerification(val clientSecret: String, val cardId: String) : CreateSubscriptionResult()
    /**
     * Failure and each card-specific case below hold the same title and message id pair, so
     * callers can show them the same way.
     */
    data class Failure(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
    object NoInternet : CreateSubscriptionResult()
    data class InsufficientFunds(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
    data class AuthenticationRequired(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
    data class ExpiredCard(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
    data class InvalidCvc(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
    data class IncorrectCvc(val titleId: Int, val messageId: Int) : CreateSubscriptionResult()
}
