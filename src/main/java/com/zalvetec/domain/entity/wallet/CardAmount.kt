/*
 * Holds a money amount with its ISO 4217 currency code and formats it as the currency symbol
 * followed by the amount scaled to that currency's fraction digits. It can also pass through a
 * Parcel.
 */
package com.zalvetec.domain.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

data class CardAmount(val amount: BigDecimal, val currencyCode: String) : Parcelable {
    fun format(): String {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, so format
        // fails instead of returning text.
        val currency = Currency.getInstance(currencyCode)
        // Extra digits are rounded half up: with two fraction digits, 5 becomes 5.00 and 5.125
        // becomes 5.13.
        val scaledAmount = amount.setScale(currency.defaultFractionDigits, RoundingMode.HALF_UP)
        // The symbol comes from the default locale and is joined with no space, e.g. USD 12.5 in a
        // US locale gives $12.50.
        return "${currency.symbol}$scaledAmount"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CardAmount> {
        override fun createFromParcel(parcel: Parcel) = CardAmount(parcel.readSerializable() as BigDecimal, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<CardAmount>(size)
    }
}
