/*
 * Declares two suspending balance refreshes: one for a single funding source id and one that takes
 * no arguments.
 */
package com.zalvetec.wallet.api.usecase

interface RefreshWalletFundingSourceBalanceUseCase {
    suspend fun refreshFor(walletFundingSourceId: String)
    suspend fun refreshAisp()
}
