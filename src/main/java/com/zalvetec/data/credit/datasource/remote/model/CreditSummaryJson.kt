package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

/**
 * 크레딧 요약 모델
 */
data class CreditSummaryJson(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("credit_amount")
    val creditAmount: CreditAmountJson,
    @SerializedName("amount_remaining")
    val outstandingAmount: AmountJson?,
    @SerializedName("term_months")
    val termMonths: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("next_payment_due")
    val nextPaymentDate: String?,
    @SerializedName("category_id")
    val transactionCategory: Int?,
    @SerializedName("is_complete")
    val isComplete: Boolean = false,
    @SerializedName("last_success_payment")
    val paidOffDate: String?,
    @SerializedName("amount_paid_off")
    val paidOffAmount: AmountJson,
    @SerializedName("paid_repayments")
    val paidRepayments: Int,
)
