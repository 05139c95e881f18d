/*
 * Converts amounts both ways between the domain AmountData and the parcelable Amount, and to
 * BigDecimal; implementers inherit the currency conversion from CurrencyExt.
 */
package com.zalvetec.credit.model

import com.zalvetec.domain.entity.common.AmountData
import java.math.BigDecimal

interface AmountExt : CurrencyExt {

    fun AmountData.map(): Amount {
        return Amount(
            amount = minorUnits,
            currency = currency.map(),
            exponent = exponent,
        )
    }

    fun Amount.map(): AmountData {
        return AmountData(
            minorUnits = amount,
            currency = currency.map(),
            exponent = exponent,
            )
    }

    fun Amount.toBigDecimal(): BigDecimal {
        // Moves the decimal point left by exponent, e.g. 12345 with exponent 2 gives 123.45.
        return BigDecimal.valueOf(amount).movePointLeft(exponent)
    }
}
