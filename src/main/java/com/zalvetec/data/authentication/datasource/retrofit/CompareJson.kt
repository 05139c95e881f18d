/*
 * Gson model of a response carrying an optional device id, confirm code and message, each nullable
 * with a null default.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class CompareJson(
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("confirm_code") val confirmCode: String? = null,
    @SerializedName("message") val message: String? = null,
    )
