package com.zalvetec.data.datasource.graphql.card

import ra.ApiCallRequest

/**
 * Card ordering and activation calls; each returns the awaited request result.
 */
interface CardDatasource {

    suspend fun orderCard(userId: Int): ApiCallRequest
    suspend fun orderCardV2(userId: Int): ApiCallRequest
    /**
     * pan defaults to null, so callers may activate without a card number.
     */
    suspend fun activateCurveCard(pan: String? = null): ApiCallRequest
}
