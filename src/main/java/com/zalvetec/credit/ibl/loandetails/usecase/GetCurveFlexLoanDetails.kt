/*
 * Loads one loan's details as a Flow of GetCurveFlexLoanDetailsResult values. invoke passes
 * GetCurveFlexLoanDetailsQuery to GraphQLApiCall.apiFlow with the NetworkFirst fetch policy.
 * Network and cache data both go through mapGetLoanDetailsResponse. Response errors become
 * ServerError, client errors become UnknownError, and a missing connection becomes NoInternet.
 */
package com.zalvetec.credit.ibl.loandetails.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy

import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.usecase.mapper.FlexLoanDetailsMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCurveFlexLoanDetailsQuery

import kotlinx.coroutines.flow.Flow

class GetCurveFlexLoanDetails(
    private val graphql: GraphQLClientWrapper,
    private val mapper: FlexLoanDetailsMapper,
) {
    private fun mapGetLoanDetailsResponse(data: GetCurveFlexLoanDetailsQuery.Data, loanId: String): GetCurveFlexLoanDetailsResult {
        // Only the customer's first credit account is searched. If customer, credit or accounts is
        // null, or the account list is empty, this is null and the result is ServerError.
        val accounts = data.customer?.credit?.accounts?.firstOrNull()
        val flexLoan = accounts?.loans?.find { it.flexLoanDetails.id == loanId }
        val flexLoanApplication = accounts?.loanApplications?.find { it.loanApplication.id == loanId }
        // A matching loan takes precedence over a loan application with the same id, and whichever
        // is found is passed to mapper.map.
        val details: FlexLoanDetails? =
            (flexLoan?.flexLoanDetails?.let { mapper.map(it) }) ?: flexLoanApplication?.loanApplication?.let { mapper.map(it) }
        // When nothing matches the id, the result is ServerError, the same as a server-side error.
        return if (details != null) {
            GetCurveFlexLoanDetailsResult.Success(details)
        } else {
            GetCurveFlexLoanDetailsResult.ServerError
        }
    }

    suspend operator fun invoke(loanID: String): Flow<GetCurveFlexLoanDetailsResult> = GraphQLApiCall.apiFlow(
        call = { graphql.flowQuery(query = { GetCurveFlexLoanDetailsQuery(it, loanID) }, graphQLService = GraphQLServiceType.ApolloGateway, fetcher = FetchPolicy.NetworkFirst) },
        onNetwork = { mapGetLoanDetailsResponse(it, loanID) },
        onCache = { mapGetLoanDetailsResponse(it, loanID) },
        onResponseErrors = { GetCurveFlexLoanDetailsResult.ServerError },
        onClientError = { GetCurveFlexLoanDetailsResult.UnknownError },
        noInternet = { GetCurveFlexLoanDetailsResult.NoInternet },
    )
}
