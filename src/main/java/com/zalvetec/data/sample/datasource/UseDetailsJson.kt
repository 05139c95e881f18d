/*
 * Gson model of the user-details JSON body; each field is nullable, so a missing key can be held
 * as null.
 */
package com.zalvetec.data.sample.datasource

import com.google.gson.annotations.SerializedName

data class UseDetailsJson(
    @SerializedName("country")
    val country: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
)
