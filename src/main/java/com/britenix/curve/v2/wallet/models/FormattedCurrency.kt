package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.CurrencyType
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * An amount in minor units with its currency code, as the wallet stores it (Room embeds it with a
 * prefix). toString gives the amount formatted for display.
 */
data class FormattedCurrency(
    var amount: Long,
    var currencyCode: String,
    var exponent: Int?,
    val currencyType: CurrencyType? = null
) : Parcelable {

    /** An explicit exponent wins; otherwise an ISO code uses its fraction digits, anything else 0. */
    override fun toString(): String {
        val currency = runCatching { Currency.getInstance(currencyCode) }.getOrNull()
        val digits = exponent ?: currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 0
        val format = NumberFormat.getCurrencyInstance()
        if (currency != null) format.currency = currency
        else (format as? java.text.DecimalFormat)?.let { df ->
            df.decimalFormatSymbols = df.decimalFormatSymbols.also { it.currencySymbol = currencyCode }
        }
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        return format.format(BigDecimal.valueOf(amount).movePointLeft(digits))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(currencyCode)
        parcel.writeValue(exponent)
        parcel.writeString(currencyType?.name)
    }

    companion object CREATOR : Parcelable.Creator<FormattedCurrency> {
        override fun createFromParcel(parcel: Parcel): FormattedCurrency = FormattedCurrency(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()?.let { CurrencyType.valueOf(it) }
        )

        override fun newArray(size: Int): Array<FormattedCurrency?> = arrayOfNulls(size)
    }
}
