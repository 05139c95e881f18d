/*
 * Fetches the wallet through the GraphQL data source and turns each walletView item into a
 * WalletCard. It offers two result shapes: a Result holding the card list, or a
 * GetWalletCardsResponse whose variant is chosen by the outcome of the call.
 */
package com.zalvetec.data.repository.wallet

import com.zalvetec.data.datasource.graphql.graphQlApiCall
import com.zalvetec.data.datasource.graphql.wallet.WalletGraphQLDataSource
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCard
import app.result2.Result

class WalletRepositoryImpl(
    private val graphQLDataSource: WalletGraphQLDataSource
) : WalletRepository {

    override suspend fun getWallet(fromCache: Boolean): Result<List<WalletCard>> {
        // A missing walletView or item list maps to an empty list, not to an error.
        return graphQlApiCall {
            graphQLDataSource.getWallet(fromCache)
        }.mapCatching { data ->
            data
                .walletView
                ?.walletItemList
                ?.map { walletItem -> walletItem.mapToWalletCard() }
                ?: emptyList()
        }
    }

    /**
     * Unlike getWallet, a missing walletView gives MissingWalletView instead of an empty list, and
     * call failures and lack of connectivity map to ServerError and NoInternet.
     */
    override suspend fun getWalletCards(fromCache: Boolean): GetWalletCardsResponse = GraphQLApiCall.apiCall(
        call = { graphQLDataSource.getWallet(fromCache) },
        success = { data ->
            data.walletView
                ?.let { walletView ->
                    GetWalletCardsResponse.Success(
                        walletView.walletItemList!!.map { walletItem -> walletItem.mapToWalletCard() }
                    )
                }
                ?: GetWalletCardsResponse.MissingWalletView
        },
        failure = { GetWalletCardsResponse.ServerError },
        noInternet = { GetWalletCardsResponse.NoInternet }
    )

}
