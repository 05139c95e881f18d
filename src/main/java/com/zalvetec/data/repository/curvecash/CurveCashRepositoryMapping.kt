/*
 * Converts GraphQL rewards balance data into a domain CurveCashSplitBalance. It reads three
 * amounts in order (cash points value, their currency value, then e-money) and builds a Money from
 * each. A balance is returned only when all three are present and every Money builds; otherwise
 * the result is null.
 */
package com.zalvetec.data.repository.curvecash

import com.zalvetec.domain.entity.common.Money
import com.zalvetec.domain.entity.curvecash.CurveCashSplitBalance
import com.zalvetec.graphql.clientOrchestrator.RewardsBalanceQuery

fun RewardsBalanceQuery.Data.toCurveCashSplitBalance(): CurveCashSplitBalance? {
    // Each nested let runs only when its field is non-null. A null at any level skips the inner
    // blocks and falls through to the final return null.
    rewardsBalance?.cashPoints?.pointsValue?.let { cashPoints ->
        val cashPointsBalance = Money(
            currencyCode = cashPoints.currency,
            minorUnits = cashPoints.minorUnits,
            exponent = cashPoints.exponent,
        ) ?: return null
        rewardsBalance?.cashPoints?.currencyValue?.let { currencyValue ->
            val cashPointsCurrencyValue = Money(
                currencyCode = currencyValue.currency,
                minorUnits = currencyValue.minorUnits,
                exponent = currencyValue.exponent,
            ) ?: return null
            rewardsBalance?.eMoney?.let { eMoney ->
                val eMoneyBalance = Money(
                    currencyCode = eMoney.currency,
                    minorUnits = eMoney.minorUnits,
                    exponent = eMoney.exponent,
                ) ?: return null
                return CurveCashSplitBalance(
                    cashPointsBalance,
                    cashPointsCurrencyValue,
                    eMoneyBalance,
                )
            }
        }
    }

    // Reached when rewardsBalance, cashPoints, pointsValue, currencyValue or eMoney is null.
    return null
}
