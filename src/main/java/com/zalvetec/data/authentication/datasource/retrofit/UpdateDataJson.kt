/*
 * Gson body sent by PasscodeWebService.update, pairing a device id with a passcode.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class UpdateDataJson (
        @SerializedName("device_id")
        val deviceId : String,
        @SerializedName("passcode")
        val passcode : String
)
