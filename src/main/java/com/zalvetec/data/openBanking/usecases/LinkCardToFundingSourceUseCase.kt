package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.results.LinkAccountToFundingSourceResult

/**
 * This use case provides the logic required to link a user
 * [accountId] and [connectionId] to a [fundingSourceId]
 * provided.
 */
interface LinkCardToFundingSourceUseCase {

    /**
     * accountId comes before connectionId here, but the repository takes connectionId first.
     */
    suspend operator fun invoke(
        accountId: Int,
        connectionId: Int,
        fundingSourceId: String,
    ): LinkAccountToFundingSourceResult
}
