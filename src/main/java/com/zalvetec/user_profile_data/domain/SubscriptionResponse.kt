/*
 * Describes a subscription with nullable date strings and card id, a required product and an
 * optional payment error.
 */
package com.zalvetec.user_profile_data.domain

data class SubscriptionResponse(
    val id: String,
    val createdAt: String?,
    val expiresAt: String?,
    val activeFrom: String?,
    val paymentCardId: String?,
    val product: ProductResponse,
    val paymentErrorResponse: PaymentErrorResponse?
)
