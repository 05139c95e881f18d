package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

/**
 * 크레딧 금액 모델
 */
data class CreditAmountJson(
    @SerializedName("transaction_amount")
    val transactionAmount: AmountJson? = null,      // 원금 금액
    @SerializedName("interest_amount")
    val interestAmount: AmountJson? = null,         // 이자 금액
    @SerializedName("charges_amount")
    val chargesAmount: AmountJson? = null,          // 부수비용
    @SerializedName("total_repayment_amount")
    val totalRepaymentAmount: AmountJson? = null,   // 총 상환금액
)
