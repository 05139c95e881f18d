package com.zalvetec.domain.entity.common

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Currency

/**
 * Class representation for an amount of money
 *
 */
data class Money(val amount: BigDecimal, val currencyCode: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @JvmOverloads
    fun format(defaultCurrency: Currency = Currency.getInstance(Currencies.DEFAULT.code)): String {
        // Matched case-insensitively. For points, the code itself is shown in place of a symbol.
        val currencySymbol = if (currencyCode.equals(Currencies.CURVE_POINTS.code, true)) {
            // special case of Points, doesn't aim to have a real currency code and will return default symbol if used
            currencyCode
        } else {
            // find a currency instance matching the currency code to get its symbol
            Currency.getAvailableCurrencies().find { it.currencyCode.equals(currencyCode, true) }?.symbol
                ?: defaultCurrency.symbol
        }
        // Symbol and amount are joined with no space. BigDecimal keeps its scale, so 10.50 prints
        // as "10.50".
        return "$currencySymbol$amount"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match createFromParcel: amount first, then currency code.
        dest.writeSerializable(amount)
        dest.writeString(currencyCode)
    }

    class Creator : Parcelable.Creator<Money> {
        override fun createFromParcel(source: Parcel): Money =
            // read amount first then currency
            Money(source.readSerializable() as BigDecimal, source.readString()!!)

        override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = Creator()

        /**
         * Builds from an integer count of minor units, e.g. minorUnits 1050 with exponent 2 gives
         * 10.50.
         */
        operator fun invoke(currencyCode: String, minorUnits: Int, exponent: Int): Money =
            Money(minorUnits.toBigDecimal().movePointLeft(exponent), currencyCode)

    }
}
