/*
 * Gson response model in which the JSON key account_recovery maps to emailExists.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class EmailCheckResponseJson(
    @SerializedName("account_recovery")
    val emailExists : Boolean
)
