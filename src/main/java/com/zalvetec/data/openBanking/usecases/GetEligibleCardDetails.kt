/*
 * Contract for loading eligible card details as a GetEligibleCardsResult.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.results.GetEligibleCardsResult

interface GetEligibleCardDetails {
    suspend fun invoke(): GetEligibleCardsResult
}
