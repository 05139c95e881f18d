/*
 * Wire enum for the living status, read and written by Gson.
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

enum class CreditLivingStatusJson() {
    @SerializedName("MORTGAGE")
    MORTGAGE,
    @SerializedName("NO_MORTGAGE")
    NO_MORTGAGE,
    @SerializedName("PAY_RENT")
    RENT,
    @SerializedName("NO_HOUSING_COSTS")
    NO_HOUSING_COSTS,
    UNKNOWN,
}
