/*
 * Lists the outcomes of the balance breakdown use case: one success carrying the data and four
 * failures with no payload, which the screen turns into error messages.
 */
package com.zalvetec.balanceBreakdown.usecase

import com.zalvetec.data.rewardsBalance.domain.model.RewardBalance
import com.zalvetec.domain.entity.common.AmountData

sealed class GetCurveCashBalanceBreakdownResult {
    data class Success(
        val rewardBalance: RewardBalance,
        val pointConversionAmount: AmountData,
        val eMoneyEnabled: Boolean
    ) : GetCurveCashBalanceBreakdownResult()

    /**
     * The failures are singleton objects, so callers match them by type and have no data to read.
     */
    object ServerError : GetCurveCashBalanceBreakdownResult()
    object NoInternet : GetCurveCashBalanceBreakdownResult()
    object MissingBalance : GetCurveCashBalanceBreakdownResult()
    object MissingPointConversionAmount : GetCurveCashBalanceBreakdownResult()
}
