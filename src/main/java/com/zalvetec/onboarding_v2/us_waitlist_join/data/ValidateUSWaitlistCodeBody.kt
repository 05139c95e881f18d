/*
 * Request body carrying the waitlist code, serialized by Gson under the key "code".
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.data

import com.google.gson.annotations.SerializedName

data class ValidateUSWaitlistCodeBody(
    @SerializedName("code")
    val code: String
)
