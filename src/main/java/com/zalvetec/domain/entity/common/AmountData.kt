/*
 * Represents money as a whole count of minor units plus a decimal exponent, so 1234 with exponent
 * 2 means 12.34. Addition and subtraction stay in minor units and require the same currency and
 * exponent, while the comparisons first scale both sides to doubles by their own exponents.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.pow

@Parcelize
data class AmountData(
    val minorUnits: Long,
    val currency: CurrencyData,
    val exponent: Int,
    val currencyType: CurrencyType = CurrencyType.FIAT,
    val identifier: String? = null
) : Parcelable {

    /**
     * Throws IllegalStateException on a currency or exponent mismatch; copy keeps this amount's
     * currencyType and identifier in the result.
     */
    operator fun plus(other: AmountData): AmountData {
        if (currency != other.currency) {
            throw IllegalStateException("Cannot sum amounts with different currencies.")
        }
        if (exponent != other.exponent) {
            throw IllegalStateException("Cannot sum amounts with different exponents.")
        }
        return copy(minorUnits = minorUnits + other.minorUnits)
    }

    operator fun minus(other: AmountData): AmountData {
        if (currency != other.currency) {
            throw IllegalStateException("Cannot subtract amounts with different currencies.")
        }
        if (exponent != other.exponent) {
            throw IllegalStateException("Cannot subtract amounts with different exponents.")
        }
        return copy(minorUnits = minorUnits - other.minorUnits)
    }

    /**
     * A null other counts as lower, so the result is true; 150 at exponent 2 (1.5) is higher than
     * 14 at exponent 1 (1.4), because only the scaled values are compared.
     */
    infix fun higherThan(other: AmountData?): Boolean {
        if (other == null) return true
        val valueDecimal = minorUnits / 10.0.pow(exponent.toDouble())
        val comparisonValue = other.let {
            it.minorUnits / 10.0.pow(it.exponent.toDouble())
        }
        return valueDecimal > comparisonValue
    }

    /**
     * A null other gives a null comparison value, so the result is false.
     */
    infix fun equalTo(other: AmountData?): Boolean {
        val valueDecimal = minorUnits / 10.0.pow(exponent.toDouble())
        val comparisonValue = other?.let {
            it.minorUnits / 10.0.pow(it.exponent.toDouble())
        }
        return valueDecimal == comparisonValue
    }

    /**
     * A null other makes this false.
     */
    infix fun lowerThan(other: AmountData?): Boolean {
        if (other == null) return false
        val valueDecimal = minorUnits / 10.0.pow(exponent.toDouble())
        val comparisonValue = other.let {
            it.minorUnits / 10.0.pow(it.exponent.toDouble())
        }
        return valueDecimal < comparisonValue
    }

}
