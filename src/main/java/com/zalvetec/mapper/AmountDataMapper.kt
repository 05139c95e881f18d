/*
 * Maps a GraphQL MonetaryAmount fragment to domain AmountData, copying minor units (widened to
 * Long), exponent and currency, and tagging the currency type.
 */
package com.zalvetec.mapper

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount

object AmountDataMapper {
    fun map(money: MonetaryAmount): AmountData = money.run {
        // Branches are tried fiat, crypto, then point, so the earliest non-null one wins; with
        // none set, the call throws IllegalArgumentException.
        onFiatMonetaryAmount?.let { AmountData(it.minorUnits.toLong(), CurrencyData(it.currency), it.exponent, CurrencyType.FIAT) }
            ?: onCryptoMonetaryAmount?.let { AmountData(it.minorUnits.toLong(), CurrencyData(it.currency), it.exponent, CurrencyType.CRYPTOCURRENCY) }
            ?: onPointAmount?.let { AmountData(it.minorUnits.toLong(), CurrencyData(""), it.exponent, CurrencyType.POINT, it.identifier) }
            ?: throw IllegalArgumentException("fiatMonetaryAmount==null && cryptoMonetaryAmount==null && pointAmount==null")
    }
}
