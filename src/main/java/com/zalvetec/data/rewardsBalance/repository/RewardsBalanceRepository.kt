/*
 * Contract for fetching the Curve Cash balance breakdown; results and failures alike come back as
 * CurveCashBalanceBreakdownResponse cases.
 */
package com.zalvetec.data.rewardsBalance.repository

import com.zalvetec.data.rewardsBalance.domain.CurveCashBalanceBreakdownResponse

interface RewardsBalanceRepository {
    suspend fun getCurveCashBalanceBreakdown(): CurveCashBalanceBreakdownResponse
}
