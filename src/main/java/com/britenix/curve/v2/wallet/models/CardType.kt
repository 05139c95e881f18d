/*
 * Card funding types. The Gson names match the constant names, so JSON text and stored Room text
 * have the same form.
 */
package com.britenix.curve.v2.wallet.models

import com.google.gson.annotations.SerializedName

enum class CardType {
    @SerializedName("CARD_TYPE_CHARGE")
    CARD_TYPE_CHARGE,

    @SerializedName("CARD_TYPE_CREDIT")
    CARD_TYPE_CREDIT,

    @SerializedName("CARD_TYPE_DEBIT")
    CARD_TYPE_DEBIT,

    @SerializedName("CARD_TYPE_UNSPECIFIED")
    CARD_TYPE_UNSPECIFIED
}
