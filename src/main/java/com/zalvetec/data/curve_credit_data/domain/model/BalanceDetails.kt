/*
 * Groups the account's balance figures as nullable AmountData values; any of them can be absent,
 * so consumers must handle null for each field.
 */
package com.zalvetec.data.curve_credit_data.domain.model

import com.zalvetec.domain.entity.common.AmountData

data class BalanceDetails(
    val currentBalance: AmountData?,
    val availableBalance: AmountData?,
    val previousBalance: AmountData?,
    val newSpendingBalance: AmountData?,
    val paymentAndCreditBalance: AmountData?,
    val interestBalance: AmountData?,
    val currentStatementBalance: AmountData?,
    val minimumPayment: AmountData?,
)
