/*
 * Declares a suspending call that, given one funding source, returns a Flow of its balance values,
 * so both the call and collecting the Flow may suspend.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletFundingSourceBalance
import kotlinx.coroutines.flow.Flow

interface GetWalletFundingSourceBalanceUseCase {
    suspend operator fun invoke(walletFundingSource: WalletFundingSource): Flow<WalletFundingSourceBalance>
}
