/*
 * Carries a payment error's code and date, both kept as plain strings.
 */
package com.zalvetec.user_profile_data.domain

data class PaymentErrorResponse(
    val code: String,
    val date: String
)
