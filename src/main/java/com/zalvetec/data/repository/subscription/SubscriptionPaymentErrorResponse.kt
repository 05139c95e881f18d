/*
 * Carries an error code and its date, both kept as plain strings.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionPaymentErrorResponse(
    val code: String,
    val date: String,
)
