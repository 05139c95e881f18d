/*
 * Declares reads of the wallet card list and the card nickname details, where fromCache chooses
 * cached-only data or a network fetch.
 */
package com.zalvetec.data.openBanking.datasource

import com.zalvetec.graphql.clientOrchestrator.WalletCardNicknameQuery
import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery
import com.apollographql.apollo3.api.ApolloResponse

interface WalletCardDataSource {

    suspend fun getWalletCards(fromCache : Boolean): ApolloResponse<WalletCardToSelectQuery.Data>

    suspend fun getWalletCardDetails(fromCache : Boolean): ApolloResponse<WalletCardNicknameQuery.Data>
}
