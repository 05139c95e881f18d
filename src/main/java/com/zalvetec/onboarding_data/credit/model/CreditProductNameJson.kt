/*
 * Credit product names as Gson reads them. Three constants bind hyphenated wire strings through
 * SerializedName, while UNKNOWN matches only its own constant name.
 */
package com.zalvetec.onboarding_data.credit.model

import com.google.gson.annotations.SerializedName

enum class CreditProductNameJson {
    @SerializedName("CURVE-FLEX-EUR-LT-V1")
    CURVE_FLEX_EUR_LT_V1,
    @SerializedName("CURVE-FLEX-V1")
    CURVE_FLEX_V1,
    @SerializedName("CURVE-FLEX-FAAFS-GBP-V1")
    CURVE_FLEX_FAAFS_GBP_V1,
    UNKNOWN
}
