/*
 * Models the outcome of loading the current subscription: a Success with its card, product,
 * design, plan, billing and payment-error details, or one of three failure states.
 */
package com.zalvetec.subscription.domain.usecase

import com.zalvetec.domain.entity.common.Money
import com.zalvetec.subscription.domain.card.PaymentError

sealed class CurrentSubscriptionResult {

    data class  Success(
        val paymentCardId: String?,
        val productId: String,
        val designId: String,
        val planId: String,
        val nextPaymentDay: String?,
        val money: Money?,
        val paymentError: PaymentError?
    ) : CurrentSubscriptionResult()
    /**
     * Used when the repository succeeds but the payload lacks a subscription or its product.
     */
    object  MissingSubscription  : CurrentSubscriptionResult()
    object  NoInternet           : CurrentSubscriptionResult()
    object  ServerError          : CurrentSubscriptionResult()
}
