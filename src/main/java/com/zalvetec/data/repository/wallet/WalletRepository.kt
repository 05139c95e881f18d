/*
 * Declares how wallet cards are loaded: one call wraps the card list in a Result, the other
 * returns an outcome-specific response.
 */
package com.zalvetec.data.repository.wallet

import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCard
import app.result2.Result

interface WalletRepository {
    suspend fun getWallet(
        fromCache: Boolean
    ): Result<List<WalletCard>>

    suspend fun getWalletCards(
        fromCache: Boolean
    ): GetWalletCardsResponse
}
