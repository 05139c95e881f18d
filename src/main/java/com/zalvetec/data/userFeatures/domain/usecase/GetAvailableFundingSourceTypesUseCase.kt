/*
 * Declares a suspending call that returns either the available funding source types or an error.
 */
package com.zalvetec.data.userFeatures.domain.usecase

interface GetAvailableFundingSourceTypesUseCase {
    suspend operator fun invoke(): GetAvailableFundingSourceTypesResult
}
