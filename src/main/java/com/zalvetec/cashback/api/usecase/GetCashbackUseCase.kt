/*
 * Suspending use case with no input that returns either a full cashback snapshot or an error that
 * tells missing connectivity apart from other failures.
 */
package com.zalvetec.cashback.api.usecase

import com.zalvetec.cashback.api.model.Category
import com.zalvetec.cashback.api.model.Limits
import com.zalvetec.cashback.api.model.Status
import com.zalvetec.domain.entity.common.AmountData

interface GetCashbackUseCase {
    suspend operator fun invoke(): Result

    sealed interface Result {
        data class Data(
            val termsAndConditionsUrl: String,
            val selectionPeriodDays: Int,
            val status: Status,
            val limits: Limits,
            val totalEarned: AmountData,
            val categories: List<Category>,
        ) : Result

        /**
         * The interface is sealed, so a when over Error needs only these two branches to be
         * exhaustive.
         */
        sealed interface Error : Result {
            data object NoInternet : Error
            data object Generic : Error
        }
    }
}
