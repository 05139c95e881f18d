/*
 * Gson model of one payment amount option; only amount and isSelected are declared nullable, and
 * the type is read through PaymentAmountTypeJson's serialized names.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

data class PaymentAmountJson(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: AmountJson?,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("type") val type: PaymentAmountTypeJson,
    @SerializedName("is_selected") val isSelected: Boolean?
)
