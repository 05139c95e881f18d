/*
 * Fetches the terms-and-conditions documents for an inactive Flex home over GraphQL and returns
 * them in the same result type used for loan details. invoke runs the query through
 * GraphQLApiCall.apiCall, which hands response data to map, a failure to ServerError and no
 * connectivity to NoInternet. map checks for the document list and leaves building the documents
 * to CreditApolloGraphqlMapper.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.loantermsandconditions.model.GetCurveFlexLoanDetailsTermsAndConditionsResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.InactiveFlexHomeTermsAndConditionsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetInactiveFlexHomeTermsAndConditionsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper
) {

    private fun map(
        data: InactiveFlexHomeTermsAndConditionsQuery.Data
    ): GetCurveFlexLoanDetailsTermsAndConditionsResult {
        // A null customer, inactiveFlexHome or termsAndConditions makes this value null.
        val termsAndConditionsDocuments = data.customer
            ?.inactiveFlexHome
            ?.termsAndConditions
            ?.termsAndConditionsDocuments

        // A missing document list is reported as InvalidData, not as an empty Success.
        if (termsAndConditionsDocuments == null)
            return GetCurveFlexLoanDetailsTermsAndConditionsResult.InvalidData

        return mapper.mapTermsAndConditions(termsAndConditions = termsAndConditionsDocuments).let { GetCurveFlexLoanDetailsTermsAndConditionsResult.Success(it) }
    }

    /**
     * Takes no id. NetworkFirst asks the server first and can fall back to cached data, unlike the
     * NetworkOnly loan-details query.
     */
    suspend operator fun invoke() = GraphQLApiCall.apiCall(
        call = {
            graphql.awaitQuery(
                query = { InactiveFlexHomeTermsAndConditionsQuery(it) },
                GraphQLServiceType.ApolloGateway,
                fetcher = FetchPolicy.NetworkFirst
            )
        },
        success = { data -> map(data) },
        failure = {
            GetCurveFlexLoanDetailsTermsAndConditionsResult.ServerError
        },
        noInternet = {
            GetCurveFlexLoanDetailsTermsAndConditionsResult.NoInternet
        }
    )

}
