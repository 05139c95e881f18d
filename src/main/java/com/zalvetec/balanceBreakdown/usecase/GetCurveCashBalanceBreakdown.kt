/*
 * Translates the repository's breakdown response into the use case's own result type, case for
 * case. The screen layer then depends only on GetCurveCashBalanceBreakdownResult and never on the
 * repository response.
 */
package com.zalvetec.balanceBreakdown.usecase

import com.zalvetec.data.rewardsBalance.domain.CurveCashBalanceBreakdownResponse
import com.zalvetec.data.rewardsBalance.repository.RewardsBalanceRepository

class GetCurveCashBalanceBreakdown(
    private val rewardsBalanceRepository: RewardsBalanceRepository
) {
    /**
     * Suspends on the repository call. The when is an expression, so it must cover every response
     * subtype, and a new subtype fails compilation until it is mapped. Success copies its three
     * values across unchanged.
     */
    suspend fun invoke(): GetCurveCashBalanceBreakdownResult {
        return when (val response = rewardsBalanceRepository.getCurveCashBalanceBreakdown()) {
            is CurveCashBalanceBreakdownResponse.Success -> GetCurveCashBalanceBreakdownResult.Success(
                response.rewardBalance,
                response.pointConversionAmount,
                response.eMoneyEnabled
            )
            is CurveCashBalanceBreakdownResponse.MissingBalance -> GetCurveCashBalanceBreakdownResult.MissingBalance
            is CurveCashBalanceBreakdownResponse.MissingPointConversionAmount -> GetCurveCashBalanceBreakdownResult.MissingPointConversionAmount
            is CurveCashBalanceBreakdownResponse.NoInternet -> GetCurveCashBalanceBreakdownResult.NoInternet
            is CurveCashBalanceBreakdownResponse.ServerError -> GetCurveCashBalanceBreakdownResult.ServerError
        }
    }
}
