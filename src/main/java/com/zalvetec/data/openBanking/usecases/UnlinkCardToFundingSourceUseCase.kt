/*
 * Declares the contract for unlinking an account and connection, which takes no funding source id
 * and returns a result.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.results.UnlinkAccountToFundingSourceResult

interface UnlinkCardToFundingSourceUseCase {

    suspend operator fun invoke(
        accountId: Int,
        connectionId: Int,
    ): UnlinkAccountToFundingSourceResult
}
