/*
 * Links an account and connection to a funding source with a single repository call. Each of the
 * three response outcomes is translated one-to-one into the matching result type, so callers never
 * handle the data-source response classes.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.datasource.responses.LinkAccountToFundingSourceResponse
import com.zalvetec.data.openBanking.repository.LinkCardRepository
import com.zalvetec.data.openBanking.repository.results.LinkAccountToFundingSourceResult

internal class LinkCardToFundingSourceUseCaseImpl(
    private val repository: LinkCardRepository,
) : LinkCardToFundingSourceUseCase {

    override suspend fun invoke(
        accountId: Int,
        connectionId: Int,
        fundingSourceId: String,
    ): LinkAccountToFundingSourceResult {
        // The repository takes connectionId before accountId, the reverse of this method's
        // parameters, so keep that order when changing either signature.
        val response: LinkAccountToFundingSourceResponse =
            repository.linkAccountToFundingSource(
                connectionId,
                accountId,
                fundingSourceId
            )
        // Because it is used as an expression, this when must cover every response case, so a new
        // response variant will not compile until it is mapped here.
        return when (response) {
            LinkAccountToFundingSourceResponse.Failure -> LinkAccountToFundingSourceResult.Failure
            LinkAccountToFundingSourceResponse.NoInternet -> LinkAccountToFundingSourceResult.NoInternet
            LinkAccountToFundingSourceResponse.Success -> LinkAccountToFundingSourceResult.Success
        }
    }
}
