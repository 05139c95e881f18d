/*
 * Gson binds the JSON keys interval and intervalCount to these two fields.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("interval")
    val interval: String,
    @SerializedName("intervalCount")
    val intervalCount: Int
)
