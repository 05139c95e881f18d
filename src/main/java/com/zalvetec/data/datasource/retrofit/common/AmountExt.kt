package com.zalvetec.data.datasource.retrofit.common

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData

/**
 * Data <-> Json for amounts; the currency travels as its code.
 */
interface AmountExt {

    fun AmountData.map(): AmountJson = AmountJson(
        minorUnits = minorUnits,
        currency = currency.value,
        exponent = exponent,
    )

    fun AmountJson.map(): AmountData = AmountData(
        minorUnits = minorUnits,
        currency = CurrencyData(currency),
        exponent = exponent,
    )
}
