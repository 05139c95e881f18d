/*
 * Holds the payment methods on offer together with the id of the default one.
 */
package com.zalvetec.subscription_api.model

data class AvailablePaymentMethods(
    val paymentMethods: List<PaymentMethod>,
    val defaultPaymentMethodId: String
)
