/*
 * Internal Gson model for an error body's code and message, visible only within this module.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

internal data class PasscodeResetErrorJson (
        @SerializedName("code")
        val code : String,
        @SerializedName("message")
        val message : String
)
