/*
 * Pairs a subscription payment error code with the date it refers to, both held as strings.
 */
package com.zalvetec.domain.usecase.subscription

data class SubscriptionPaymentError(
    val code: String,
    val date: String
)
