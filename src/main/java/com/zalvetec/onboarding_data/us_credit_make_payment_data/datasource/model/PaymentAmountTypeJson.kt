/*
 * Gson enum mapping the lowercase JSON strings "fixed" and "custom" to constants.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.google.gson.annotations.SerializedName

enum class PaymentAmountTypeJson {
    @SerializedName("fixed")
    FIXED,

    @SerializedName("custom")
    CUSTOM

}
