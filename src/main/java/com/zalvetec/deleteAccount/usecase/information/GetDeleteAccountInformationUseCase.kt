/*
 * Queries the gateway for whether the customer may cancel and for the customer's subscription
 * tier. It then asks the mapper for the title, message, image and button actions for that pair.
 * Failures become ServerError and lost connectivity becomes NoInternet, through the handlers given
 * to GraphQLApiCall.apiCall.
 */
package com.zalvetec.deleteAccount.usecase.information

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.deleteAccount.mapper.DeleteInformationMapper
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.CanCancelAccountQuery

class GetDeleteAccountInformationUseCase(
    private val graphql: GraphQLClientWrapper,
    private val deleteInformationMapper: DeleteInformationMapper
) {
    /**
     * Suspends until the query finishes. Network-first fetching tries the network before any
     * cached answer.
     */
    suspend operator fun invoke(): GetDeleteAccountInformationResult {
        // In success, a missing customer or canCancel counts as allowed. For example, a null
        // customer gives canCancel true and a tier looked up from a null name. The same tier and
        // flag feed all five mapper calls and are also stored in the result.
        return GraphQLApiCall.apiCall(
            call = {
                graphql
                        .awaitQuery(
                                query = {
                                    CanCancelAccountQuery(Optional.presentIfNotNull(it))
                                },
                                graphQLService = GraphQLServiceType.ApolloGateway,
                                fetcher = FetchPolicy.NetworkFirst
                        )
            },
            success = {
                val canCancel = it.customer?.canCancel ?: true
                val tier = Tier.getTierByName(it.customer?.subscriptionPlanDetails?.tier)
                GetDeleteAccountInformationResult.Success(
                        title = deleteInformationMapper.getTitle(tier, canCancel),
                        message = deleteInformationMapper.getMessage(tier, canCancel),
                        imageResource = deleteInformationMapper.getImageResource(tier, canCancel),
                        firstButtonMessage = deleteInformationMapper.getFirstButtonMessage(tier, canCancel),
                        secondButtonMessage = deleteInformationMapper.getSecondButtonMessage(tier, canCancel),
                        tier = tier,
                        canCancel = canCancel
                )
            },
            failure = { GetDeleteAccountInformationResult.ServerError },
            noInternet = { GetDeleteAccountInformationResult.NoInternet }
        )
    }
}
