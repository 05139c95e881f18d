/*
 * Maps currencies between the credit model and the domain CurrencyData by copying the value, and
 * looks up a display symbol or code.
 */
package com.zalvetec.credit.model

import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.CurrencyData

interface CurrencyExt {
    fun Currency.getSymbol(): String = CurrencySymbols.getDisplaySymbolOrCode(value)

    fun CurrencyData.map(): Currency = Currency(value = value)

    fun Currency.map(): CurrencyData = CurrencyData(value = value)
}
