/*
 * Fetches the support configuration with one GraphQL query, CacheFirst by default, and turns the
 * response into a DranebexConfig. The subscription tier decides premium status, and premium status
 * picks the assistant ID when conversation assistants are enabled. The noInternet branch returns a
 * default config.
 */
package com.zalvetec.customersupport.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.dranebex.GetDranebexConfigQuery

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetDranebexConfigUseCase(private val graphql: GraphQLClientWrapper) {

    /**
     * This when has no else branch, so it compiles only while it lists every Tier value, and any
     * new tier must be added here.
     */
    private fun getPremiumInformation(tier: Tier) = when (tier) {
        Tier.UNKNOWN, Tier.SAMSUNG, Tier.X, Tier.BLUE -> false
        Tier.BLACK, Tier.METAL, Tier.LEGACY -> true
    }

    suspend operator fun invoke(fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst): DranebexConfig =
        GraphQLApiCall.apiCallPartialResult(
            call = {
                graphql.awaitQuery(
                    query = ::GetDranebexConfigQuery,
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = fetchPolicy
                )
            },
            complete = { _, data ->
                val isPremium = getPremiumInformation(
                    Tier.getTierByName(data?.customer?.subscriptionPlanDetails?.tier)
                )

                DranebexConfig(
                    brandId = data?.customer?.dranebexBrandID,
                    assistantId = if (data?.customer?.features?.dranebex?.useConversationAssistants == true) {
                        // The == true check above also proves data is non-null, so data is used
                        // directly here. A premium tier takes the premium ID, any other tier the
                        // free one.
                        if (isPremium) data.dranebexAssistants.premium else data.dranebexAssistants.free
                    } else {
                        null
                    },
                    isPremium = isPremium
                )
            },
            noInternet = { DranebexConfig() }
        )
}
