package com.zalvetec.data.openBanking.repository

import com.zalvetec.data.openBanking.datasource.responses.GetWalletCardsResponse

/**
 * Callers branch on Success; any other response means no cards.
 */
interface WalletCardsDetailsRepository {

    /**
     * Fetches the cards linked to the user Curve account
     *
     *  @return The [GetWalletCardsResponse.Success] if successful or error
     */
    suspend fun getWalletCards(): GetWalletCardsResponse
}
