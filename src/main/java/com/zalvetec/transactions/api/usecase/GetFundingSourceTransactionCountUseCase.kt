/*
 * Exposes a funding source's transaction count, by id, as a Flow of Long values.
 */
package com.zalvetec.transactions.api.usecase

import kotlinx.coroutines.flow.Flow

interface GetFundingSourceTransactionCountUseCase {

    operator fun invoke(
        fundingSourceId: String,
    ): Flow<Long>
}
