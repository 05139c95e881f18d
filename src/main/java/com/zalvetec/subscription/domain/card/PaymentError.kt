/*
 * Raw payment failure code and date, which Mapper combines with a price into CardPaymentError.
 */
package com.zalvetec.subscription.domain.card

data class PaymentError(
    val code: String,
    val date: String
)
