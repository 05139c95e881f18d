/*
 * Declares a suspending call that hands back a Flow of Currency values for the caller to collect.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.Currency
import kotlinx.coroutines.flow.Flow

interface GetCurveCashCurrencyUseCase {
    suspend operator fun invoke(): Flow<Currency>
}
