/*
 * Suspending use case that maps a list of program IDs to one Cashback on success, or to an error
 * with no details.
 */
package com.zalvetec.cashback.api.usecase

import com.zalvetec.cashback.api.model.Cashback
import com.zalvetec.cashback.api.model.CashbackProgramID

interface GetCashbackProgramInfoUseCase {
    suspend operator fun invoke(input: Input): Result

    data class Input(
        val list: List<CashbackProgramID>,
    )

    sealed interface Result {
        data class Success(val cashback: Cashback) : Result

        data object Error : Result
    }
}
