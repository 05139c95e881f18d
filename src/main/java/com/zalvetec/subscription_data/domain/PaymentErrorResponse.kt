/*
 * Pairs a payment error code with its date, both non-null strings.
 */
package com.zalvetec.subscription_data.domain

data class PaymentErrorResponse (
    val code: String,
    val date: String
)
