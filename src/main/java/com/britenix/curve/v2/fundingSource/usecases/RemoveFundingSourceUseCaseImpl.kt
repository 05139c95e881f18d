/*
 * Removes a funding source by awaiting the repository's removal Single and turning the outcome
 * into Success or Failure. A false result and any thrown error both become Failure, except
 * cancellation.
 */
package com.britenix.curve.v2.fundingSource.usecases

import app.currency.await
import com.zalvetec.core.logs.LOG
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceResponse
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceUseCase
import com.britenix.curve.v2.fundingSource.repositories.CardRepository
import java.util.concurrent.CancellationException

internal class RemoveFundingSourceUseCaseImpl(
    private val repository: CardRepository
) : RemoveFundingSourceUseCase {
    override suspend fun invoke(fundingSourceId: String): RemoveFundingSourceResponse {
        return try {
            val isSuccess = repository.removeCardById(fundingSourceId).await()

            if (isSuccess) {
                RemoveFundingSourceResponse.Success
            } else {
                RemoveFundingSourceResponse.Failure
            }
        } catch (throwable: Throwable) {
            LOG.e("RemoveCard: invokeSuspend", throwable)
            // Every throwable is logged first; cancellation is then rethrown so the calling
            // coroutine still stops instead of reporting Failure.
            when (throwable) {
                is CancellationException -> throw throwable
                else -> RemoveFundingSourceResponse.Failure
            }
        }
    }
}
