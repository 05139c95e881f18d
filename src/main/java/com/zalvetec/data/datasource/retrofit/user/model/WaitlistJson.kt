/*
 * Holds the waitlist object's flag, which Gson reads from the "enabled" key.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

data class WaitlistJson(
    @SerializedName("enabled") val enabled: Boolean
)
