/*
 * Card networks. Gson maps mixed-case JSON values such as "Amex" to these constants, while the
 * Room converter stores the uppercase constant names.
 */
package com.britenix.curve.v2.wallet.models

import com.google.gson.annotations.SerializedName

enum class CardScheme {
    @SerializedName("Amex")
    AMEX,

    @SerializedName("Diners")
    DINERS,

    @SerializedName("Discover")
    DISCOVER,

    @SerializedName("Mastercard")
    MASTERCARD,

    @SerializedName("Unspecified")
    UNSPECIFIED,

    @SerializedName("Visa")
    VISA
}
