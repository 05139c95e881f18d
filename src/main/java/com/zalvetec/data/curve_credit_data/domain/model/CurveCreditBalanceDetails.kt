/*
 * Aggregates balances, limit, rate, statements and payment-method choices into one model of
 * nullable fields, carried inside GetCurveCreditBalanceDetailsResponse.Success.
 */
package com.zalvetec.data.curve_credit_data.domain.model

import com.zalvetec.domain.entity.common.AmountData

data class CurveCreditBalanceDetails(
    val balances: BalanceDetails?,
    val creditLimit: AmountData?,
    val creditRate: Float?,
    val statements: List<Statement>?,
    val selectedPaymentMethod: PaymentMethod?,
    val paymentMethods: List<PaymentMethod>?,
    val automaticPayment: AutomaticPayment?,
)
