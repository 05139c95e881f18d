/*
 * Result of setting a payment method: either Success, whose selected method may be null, or one of
 * the NoInternet or ServerError singletons.
 */
package com.zalvetec.data.curve_credit_data.domain.model

sealed class SetPaymentMethodResponse {
    data class Success(val selectedPaymentMethod: PaymentMethod?) : SetPaymentMethodResponse()
    object NoInternet : SetPaymentMethodResponse()
    object ServerError : SetPaymentMethodResponse()
}
