/*
 * Declares a suspending lookup of a single WalletFundingSource by its identifier string.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.WalletFundingSource

interface GetWalletFundingSourceUseCase {
    suspend operator fun invoke(fundingSourceId: String): WalletFundingSource
}
