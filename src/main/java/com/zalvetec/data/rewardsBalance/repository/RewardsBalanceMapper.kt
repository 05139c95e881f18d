/*
 * Converts GraphQL query results into domain money types. The converters are extension functions
 * with default bodies, so every implementing class gains them. Each amount is copied field by
 * field into AmountData: minorUnits is widened to Long, the currency code is wrapped in
 * CurrencyData, and the exponent passes through unchanged.
 */
package com.zalvetec.data.rewardsBalance.repository

import com.zalvetec.data.rewardsBalance.domain.model.RewardBalance
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery

internal interface RewardsBalanceMapper {
    fun RewardsBalanceQuery.CurveCashProfile.mapToPointConversionAmount(): AmountData =
        amount.run {
            AmountData(
                minorUnits = minorUnits.toLong(),
                currency = CurrencyData(currency),
                exponent = exponent
            )
        }

    fun RewardsBalanceQuery.RewardsBalance.mapToRewardBalance(): RewardBalance {
        // pointsValue and currencyValue both come from the same cashPoints object, read as points
        // and as money.
        val rewardsPointBalance = cashPoints.pointsValue.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }
        val rewardsMoneyBalance = cashPoints.currencyValue.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }
        // eMoney sits directly on the rewards balance, not under cashPoints.
        val eMoneyBalance = eMoney.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }

        return RewardBalance(
            rewardsPointBalance = rewardsPointBalance,
            rewardsMoneyBalance = rewardsMoneyBalance,
            eMoneyBalance = eMoneyBalance
        )
    }
}
