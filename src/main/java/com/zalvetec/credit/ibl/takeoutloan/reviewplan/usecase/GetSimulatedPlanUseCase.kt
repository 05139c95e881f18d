/*
 * Fetches a simulated repayment plan for a merchant transaction and term length, and turns the
 * outcome into a GetSimulatedPlanForTermLengthAndTransactionIdResult. The query uses Apollo's
 * NetworkOnly fetch policy, so the response never comes from the cache. GraphQLApiCall.apiCall
 * receives four branches: success lets CreditIblReviewPlanMapper choose between Success and
 * InvalidData, while failure and noInternet map to ServerError and NoInternet.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.ReviewPlanByTransactionIdQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetSimulatedPlanUseCase(
        private val graphql: GraphQLClientWrapper,
        private val mapper: CreditIblReviewPlanMapper,
    ) {
        suspend operator fun invoke(
            termLength: Int,
            merchantTransactionId: String,
        ): GetSimulatedPlanForTermLengthAndTransactionIdResult {
            return GraphQLApiCall.apiCall(
                call = {
                    graphql.awaitQuery(
                        query = { ReviewPlanByTransactionIdQuery(merchantTransactionId, termLength, it) },
                        graphQLService = GraphQLServiceType.ApolloGateway,
                        fetcher = FetchPolicy.NetworkOnly,
                    )
                },
                success = { data ->
                    val scheduleItem = mapper.map(data)
                    if (scheduleItem == null) {
                        // A null from the mapper, meaning a required field was missing, is
                        // reported as InvalidData and not as ServerError, even though the call
                        // itself succeeded.
                        GetSimulatedPlanForTermLengthAndTransactionIdResult.InvalidData
                    } else {
                        GetSimulatedPlanForTermLengthAndTransactionIdResult.Success(scheduleItem)
                    }
                },
                failure = { GetSimulatedPlanForTermLengthAndTransactionIdResult.ServerError },
                noInternet = { GetSimulatedPlanForTermLengthAndTransactionIdResult.NoInternet }
            )
        }
    }
