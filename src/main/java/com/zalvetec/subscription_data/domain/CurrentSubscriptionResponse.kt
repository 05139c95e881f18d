/*
 * Holds a current subscription where only id is required; dates stay as unparsed strings, and
 * product and payment error details are nested.
 */
package com.zalvetec.subscription_data.domain

data class CurrentSubscriptionResponse(
    val id: String,
    val createdAt: String?,
    val expiresAt: String?,
    val activeFrom: String?,
    val paymentCardId: String?,
    val nextPaymentDay: String?,
    val tier: Int?,
    val product: ProductResponse?,
    val paymentErrorResponse: PaymentErrorResponse?,
)
