/*
 * Loads the upcoming Flex repayment through a GraphQL flow query and turns each emitted response
 * into a GetFlexNextRepaymentDetailsResult. Network and cached data go through the same mapping,
 * and response errors, client errors and lost connectivity each become their own error object.
 */
package com.zalvetec.credit.ibl.charges.details.usecase

import com.zalvetec.credit.ibl.charges.details.usecase.mapper.FlexRepaymentMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditNextRepaymentDetailsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexNextRepaymentDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexRepaymentMapper
) {

    private fun mapGetLoanDetailsResponse(data: CreditNextRepaymentDetailsQuery.Data):
            GetFlexNextRepaymentDetailsResult {
        val upcomingRepayment = mapper.getUpcomingRepayment(data)

        // A response the mapper cannot turn into repayment details is reported as ServerError
        // rather than as an empty success.
        return if (upcomingRepayment == null) {
            GetFlexNextRepaymentDetailsResult.ServerError
        } else {
            GetFlexNextRepaymentDetailsResult.Success(upcomingRepayment)
        }
    }

    /**
     * With CacheAndNetwork, a collector may first receive a result built from cached data and then
     * one built from the network reply.
     */
    suspend operator fun invoke() = GraphQLApiCall.apiFlow(
        call = {
            graphql.flowQuery(
                query = { i18n -> CreditNextRepaymentDetailsQuery(i18n) },
                graphQLService = GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.CacheAndNetwork
            )
        },
        onNetwork = { data -> mapGetLoanDetailsResponse(data) },
        onCache = { data -> mapGetLoanDetailsResponse(data) },
        onResponseErrors = { GetFlexNextRepaymentDetailsResult.ServerError },
        onClientError = { GetFlexNextRepaymentDetailsResult.UnknownError },
        noInternet = { GetFlexNextRepaymentDetailsResult.NoInternet }
    )
}
