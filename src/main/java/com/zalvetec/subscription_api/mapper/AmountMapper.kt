/*
 * Converts a gateway Amount fragment into the domain AmountData, widening minor units to Long and
 * wrapping the currency value in CurrencyData.
 */
package com.zalvetec.subscription_api.mapper

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.fragment.Amount

class AmountMapper {

    fun invoke(amount: Amount): AmountData {
        return AmountData(
            amount.minorUnits.toLong(),
            CurrencyData(amount.currency),
            amount.exponent
        )
    }
}
