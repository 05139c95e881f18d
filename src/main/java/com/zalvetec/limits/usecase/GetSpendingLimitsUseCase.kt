/*
 * Contract for loading spending limits, returning either the list of limits or one error value.
 */
package com.zalvetec.limits.usecase

import com.zalvetec.limits.model.SpendingLimit

interface GetSpendingLimitsUseCase {
    suspend operator fun invoke(): Result

    interface Result {
        data class Success(val limits: List<SpendingLimit>) : Result
        data object Error : Result
    }
}
