/*
 * Streams a funding source's recent transactions, chosen by its id and by whether it is a rewards
 * source or another kind.
 */
package com.zalvetec.transactions.api.usecase

import com.zalvetec.transactions.api.model.Transaction
import kotlinx.coroutines.flow.Flow

interface GetRecentFundingSourceTransactionsUseCase {
    suspend operator fun invoke(
        request: Request,
    ): Flow<List<Transaction<*>>>

    data class Request(
        val fundingSourceId: String,
        val fundingSourceType: FundingSourceType,
    ) {

        // This sealed interface has only two cases, so a when over it can be exhaustive without an
        // else branch.
        sealed interface FundingSourceType {
            data object Rewards : FundingSourceType
            data object Other : FundingSourceType
        }
    }
}
