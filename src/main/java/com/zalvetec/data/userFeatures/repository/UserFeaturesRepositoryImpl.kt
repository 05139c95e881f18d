/*
 * Fetches user features from the ApolloGateway GraphQL service and turns the outcome into a
 * GetUserFeaturesResponse. It passes three handlers to GraphQLApiCall.apiCall. Query data is
 * mapped by UserFeaturesMapper, logged, and wrapped in Success. The failure and no-internet
 * handlers return ServerError and NoInternet.
 */
package com.zalvetec.data.userFeatures.repository

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.mapper.UserFeaturesMapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class UserFeaturesRepositoryImpl(
    private val client: GraphQLClientWrapper,
    private val mapper: UserFeaturesMapper
) : UserFeaturesRepository {

    /**
     * Logs each mapped value at info level. The features fields use safe calls because the
     * no-customer fallback sets features to null, so those lines print "null".
     */
    private fun logUserFeatures(userFeatures: UserFeatures) {
        LOG.i("User market: ${userFeatures.market.stringValue}")
        LOG.i("User referral journey type: ${userFeatures.referralJourneyType}")
        LOG.i("viewAccountLimits: ${userFeatures.features?.curveCardViewAccountLimitsEnabled}")
        LOG.i("viewPin: ${userFeatures.features?.curveCardViewPinEnabled}")
        LOG.i("curveFrontend: ${userFeatures.features?.curveCardCurveFrontendEnabled}")
        LOG.i("openBanking: ${userFeatures.features?.openBankingEnabled}")
        LOG.i("displayCurrency: ${userFeatures.features?.fundingCardDisplayCurrencyEnabled}")
        LOG.i("mastercard benefits: ${userFeatures.features?.mastercardBenefits?.available}")
    }

    /**
     * useCache picks the fetch policy. CacheFirst may answer from Apollo's normalized cache, while
     * false selects NetworkFirst so the server is tried first.
     */
    override suspend fun getUserFeatures(useCache: Boolean) =
        GraphQLApiCall.apiCall(
            call = {
                client.awaitQuery(
                    query = { GetFeaturesQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = if (useCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkFirst
                )
            },
            success = {
                val userFeatures = mapper.map(it)
                logUserFeatures(userFeatures)
                GetUserFeaturesResponse.Success(userFeatures)
            },
            failure = {
                GetUserFeaturesResponse.ServerError
            },
            noInternet = {
                GetUserFeaturesResponse.NoInternet
            }
        )
}
