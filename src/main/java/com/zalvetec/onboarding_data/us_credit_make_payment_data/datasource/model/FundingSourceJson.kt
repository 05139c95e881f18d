package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.zalvetec.domain.entity.card.Expiry
import com.google.gson.annotations.SerializedName

/**
 * US Credit Payment Funding source Json
 */
data class FundingSourceJson(
    @SerializedName("id") val id: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("default_currency") val defaultCurrency: String?,
    @SerializedName("currencies") val currencies: List<String>?,
    @SerializedName("balance") val balance: List<AmountJson>?,
    @SerializedName("first_six") val firstSix: String?,
    @SerializedName("last_four") val lastFour: String?,
    @SerializedName("expiry_date") val expiry: Expiry,
    @SerializedName("is_selected") val isSelected: Boolean?,
)
