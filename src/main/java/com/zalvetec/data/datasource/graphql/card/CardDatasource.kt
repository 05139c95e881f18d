package com.zalvetec.data.datasource.graphql.card

import com.apollographql.apollo3.api.ApolloResponse

/**
 * Card ordering and activation calls; each returns the awaited request result.
 */
interface CardDatasource {

    suspend fun orderCard(userId: Int): ApolloResponse
    suspend fun orderCardV2(userId: Int): ApolloResponse
    /**
     * pan defaults to null, so callers may activate without a card number.
     */
    suspend fun activateCurveCard(pan: String? = null): ApolloResponse
}
