/*
 * Unlinks an account and connection with a single repository call and translates its failure,
 * no-internet and success responses one-to-one into the result type. Unlike the linking
 * implementation, this class is public rather than internal.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.datasource.responses.UnlinkAccountToFundingSourceResponse
import com.zalvetec.data.openBanking.repository.LinkCardRepository
import com.zalvetec.data.openBanking.repository.results.UnlinkAccountToFundingSourceResult

class UnlinkCardToFundingSourceUseCaseImpl(
    private val repository: LinkCardRepository,
) : UnlinkCardToFundingSourceUseCase {

    override suspend fun invoke(
        accountId: Int,
        connectionId: Int,
    ): UnlinkAccountToFundingSourceResult {
        // Arguments go connectionId first, the reverse of invoke's parameter order, as in the
        // linking call.
        val response = repository.unlinkAccountFromFundingSource(
            connectionId,
            accountId,
        )
        return when (response) {
            UnlinkAccountToFundingSourceResponse.Failure -> UnlinkAccountToFundingSourceResult.Failure
            UnlinkAccountToFundingSourceResponse.NoInternet -> UnlinkAccountToFundingSourceResult.NoInternet
            UnlinkAccountToFundingSourceResponse.Success -> UnlinkAccountToFundingSourceResult.Success
        }
    }
}
