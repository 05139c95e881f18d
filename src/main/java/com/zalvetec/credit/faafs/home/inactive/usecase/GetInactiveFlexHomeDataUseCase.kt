/*
 * Loads the inactive Flex home data with a GraphQL query and turns the outcome into a
 * GetInactiveFlexHomeDataResult. The apiCall helper gets the query as call, plus three lambdas
 * that build the result for a response, a failure or no connection. Only the success lambda reads
 * response fields; it formats the balance through the mapper and copies the optional state
 * content.
 */
package com.zalvetec.credit.faafs.home.inactive.usecase

import com.zalvetec.credit.faafs.home.inactive.model.StateContent
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetInactiveFlexHomeDataQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetInactiveFlexHomeDataUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper,
) {
    /**
     * A missing customer or inactiveFlexHome in the response is reported as ServerError, not as an
     * empty Success.
     */
    suspend operator fun invoke(): GetInactiveFlexHomeDataResult {
        // NetworkFirst asks Apollo for fresh network data before any cached copy. A null formatted
        // amount becomes an empty string, so currentBalance is never null.
        return GraphQLApiCall.apiCall(
            success = { response ->
                val inactive = response.customer?.inactiveFlexHome ?: return@apiCall GetInactiveFlexHomeDataResult.ServerError

                GetInactiveFlexHomeDataResult.Success(
                    currentBalanceTitle = inactive.currentBalanceTitle,
                    currentBalance = mapper
                        .getFormattedAmountWithDecimalString(
                            mapper.map(inactive.currentBalance.canonicalAmount),
                        ).orEmpty(),
                    productStateDescription = inactive.productStateDescription,
                    content =
                        inactive.stateContent?.let {
                            // Built only when stateContent is present; otherwise content stays
                            // null.
                            StateContent(
                                title = it.title,
                                subtitle = it.subtitle,
                                imageUrl = it.imageURL,
                            )
                        },
                )
            },
            failure = { GetInactiveFlexHomeDataResult.ServerError },
            noInternet = { GetInactiveFlexHomeDataResult.NoInternet },
            call = {
                graphql.awaitQuery(
                    query = { GetInactiveFlexHomeDataQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
        )
    }
}
