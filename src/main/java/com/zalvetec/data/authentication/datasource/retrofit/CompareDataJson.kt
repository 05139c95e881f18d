/*
 * Gson request body with a device id, passcode, list of operation types sent as operation_types,
 * and a confirm code that may be null.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class CompareDataJson(
    @SerializedName("confirm_code") val confirmCode: String?,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("passcode") val passcode: String,
    @SerializedName("operation_types") val operationType: List<String>,
)
