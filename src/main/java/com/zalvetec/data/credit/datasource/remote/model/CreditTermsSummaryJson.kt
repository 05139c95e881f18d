/*
 * Gson model of the credit terms response, where the maximum amount and the term list are declared
 * non-null and the available and minimum amounts are nullable.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

internal data class CreditTermsSummaryJson(
    @SerializedName(value = "credit_max_amount") val maxCreditAmount: AmountJson,
    @SerializedName(value = "credit_amount_available") val availableCreditAmount: AmountJson?,
    @SerializedName(value = "credit_min_amount") val minimumCreditAmount: AmountJson?,
    @SerializedName(value = "terms") val terms: List<CreditTermJson>,
)
