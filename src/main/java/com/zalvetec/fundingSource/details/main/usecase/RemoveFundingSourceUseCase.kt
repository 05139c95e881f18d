/*
 * Suspending contract taking a funding source id and returning a RemoveFundingSourceResponse.
 */
package com.zalvetec.fundingSource.details.main.usecase

internal interface RemoveFundingSourceUseCase {
    suspend operator fun invoke(fundingSourceId: String): RemoveFundingSourceResponse
}
