/*
 * Payment failure with a code and a date string, without the money field of CardPaymentError.
 */
package com.zalvetec.upgradesubscription.domain

data class PaymentError(
    val code: String,
    val date: String
)
