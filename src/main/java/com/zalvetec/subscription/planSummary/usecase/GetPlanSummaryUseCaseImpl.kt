/*
 * Fetches a plan summary for a product, design and plan from the gateway GraphQL service and turns
 * the outcome into a use-case result. The query uses the network-only fetch policy, so each call
 * goes to the network instead of answering from the normalized cache. GraphQLApiCall receives four
 * lambdas: the request, a success mapper that wraps the mapped data in Success, and two fallbacks
 * that yield GenericError or NetworkError.
 */
package com.zalvetec.subscription.planSummary.usecase

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery
import com.zalvetec.graphql.apolloGateway.type.ProductCardFormat
import com.zalvetec.subscription.planSummary.mapper.PlanSummaryMapper
import com.zalvetec.subscription_api.mapper.ProductBinTypeMapper
import com.zalvetec.subscription_api.usecase.GetPlanSummaryUseCase

internal class GetPlanSummaryUseCaseImpl(
    private val graphQLClient: GraphQLClientWrapper,
    private val planSummaryMapper: PlanSummaryMapper,
    private val productBinTypeMapper: ProductBinTypeMapper
) : GetPlanSummaryUseCase {
    override suspend fun invoke(
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
        productBinType: String?
    ): GetPlanSummaryUseCase.Result =
        GraphQLApiCall.apiCall(
            {
                graphQLClient.awaitQuery(
                    {
                        // The bin type goes through its mapper first, and presentIfNotNull sends
                        // the argument as absent when the mapper returns null, instead of as an
                        // explicit null.
                        GetPlanSummaryQuery(
                            it,
                            productId,
                            designId,
                            planId,
                            if (hasOptedOutOfPhysicalCard) {
                                // A true opt-out flag requests the VIRTUAL card format and false
                                // requests PHYSICAL, so the flag alone decides the format
                                // argument.
                                ProductCardFormat.VIRTUAL
                            } else {
                                ProductCardFormat.PHYSICAL
                            },
                            Optional.presentIfNotNull(
                                productBinTypeMapper(productBinType)
                            )
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
                )
            },
            {
                // The plan summary mapper runs only on this success path, so a failed call never
                // reaches it.
                GetPlanSummaryUseCase.Result.Success(
                    planSummaryMapper(it)
                )
            },
            { GetPlanSummaryUseCase.Result.GenericError },
            { GetPlanSummaryUseCase.Result.NetworkError }
        )
}
