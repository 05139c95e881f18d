/*
 * Result of asking for a Curve Cash balance breakdown. The one success case carries the balances,
 * the point conversion amount and the e-money flag. The four failure cases hold no data, so
 * callers branch on the type alone.
 */
package com.zalvetec.data.rewardsBalance.domain

import com.zalvetec.data.rewardsBalance.domain.model.RewardBalance
import com.zalvetec.domain.entity.common.AmountData

sealed class CurveCashBalanceBreakdownResponse {
    data class Success(
        val rewardBalance: RewardBalance,
        val pointConversionAmount: AmountData,
        val eMoneyEnabled: Boolean
    ) : CurveCashBalanceBreakdownResponse()

    object MissingPointConversionAmount : CurveCashBalanceBreakdownResponse()

    object MissingBalance : CurveCashBalanceBreakdownResponse()

    object NoInternet : CurveCashBalanceBreakdownResponse()

    object ServerError : CurveCashBalanceBreakdownResponse()
}
