/*
 * Parcelable money value that formats as the currency symbol followed by the amount.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Currency
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAmount(val amount: BigDecimal, val currencyCode: String) : Parcelable {
    fun format(): String {
        val currency = Currency.getInstance(currencyCode)
        // The scale pads to the currency's decimals, so 9.9 with USD becomes 9.90; extra decimals
        // throw ArithmeticException.
        return "${currency.symbol}${amount.setScale(currency.defaultFractionDigits)}"
    }
}
