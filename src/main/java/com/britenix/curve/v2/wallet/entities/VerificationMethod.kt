/*
 * Verification methods, each read and written by Gson as the lowercase string in its annotation.
 */
package com.britenix.curve.v2.wallet.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson does not map an unmatched string to UNSPECIFIED.
 */
enum class VerificationMethod {
    @SerializedName("unspecified")
    UNSPECIFIED,

    @SerializedName("3ds")
    THREE_DS,

    @SerializedName("microcharge")
    MICRO_CHARGE,

    @SerializedName("auto")
    AUTO,
}
