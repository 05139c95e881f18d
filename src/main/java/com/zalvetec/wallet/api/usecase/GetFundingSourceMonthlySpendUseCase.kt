/*
 * Declares a non-suspending call that maps one funding source to a Flow of
 * WalletFundingSource.MonetaryAmount values.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.WalletFundingSource
import kotlinx.coroutines.flow.Flow

interface GetFundingSourceMonthlySpendUseCase {
    operator fun invoke(walletFundingSource: WalletFundingSource): Flow<WalletFundingSource.MonetaryAmount>
}
