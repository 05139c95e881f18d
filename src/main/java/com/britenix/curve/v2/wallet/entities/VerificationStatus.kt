/*
 * Verification states that Gson reads and writes as the snake_case strings in their SerializedName
 * annotations.
 */
package com.britenix.curve.v2.wallet.entities

import com.google.gson.annotations.SerializedName

enum class VerificationStatus {
    @SerializedName("unverified")
    UNVERIFIED,

    @SerializedName("verified")
    VERIFIED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("requires_token")
    REQUIRES_TOKEN,

    @SerializedName("failed")
    FAILED,
}
