/*
 * Gson request body pairing a device id with a passcode, both required non-null strings.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class CreateDataJson(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("passcode") val passcode: String,
)
