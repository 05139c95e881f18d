/*
 * Parcelable money value whose amount is read from the JSON field minorUnits.
 */
package com.britenix.curve.v2.productselector.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    @SerializedName("minorUnits") var amount: Long,
    var currency: String,
    var exponent: Int
) : Parcelable {

    /**
     * Free means the amount is exactly zero.
     */
    fun isFree() = amount == 0L
}
