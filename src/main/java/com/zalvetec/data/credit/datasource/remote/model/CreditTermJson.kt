package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 크레딧 기간 모델
 */
data class CreditTermJson(
    @SerializedName("term_months")
    val months: Int,
    @SerializedName("monthly_rate")
    val monthlyRate: BigDecimal,
    @SerializedName("charges")
    val amount: AmountJson,
)
