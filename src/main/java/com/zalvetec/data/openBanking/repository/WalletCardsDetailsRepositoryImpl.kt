/*
 * Fetches the user's wallet cards through GraphQLApiCall.apiCall. Success holds the data mapped to
 * a wallet card model list; otherwise the result is Failure or NoInternet.
 */
package com.zalvetec.data.openBanking.repository

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.openBanking.datasource.WalletCardDataSource
import com.zalvetec.data.openBanking.datasource.responses.GetWalletCardsResponse
import com.zalvetec.data.openBanking.repository.models.toWalletCardModelList

class WalletCardsDetailsRepositoryImpl(
        private val dataSource: WalletCardDataSource
) : WalletCardsDetailsRepository {

    override suspend fun getWalletCards(): GetWalletCardsResponse = GraphQLApiCall.apiCall(
            { dataSource.getWalletCards(FORCE_REFRESH) },
            { GetWalletCardsResponse.Success(it.toWalletCardModelList()) },
            { GetWalletCardsResponse.Failure },
            { GetWalletCardsResponse.NoInternet }
    )

    private companion object {
        // Always true, so every getWalletCards call asks the data source for a forced refresh.
        const val FORCE_REFRESH = true
    }
}
