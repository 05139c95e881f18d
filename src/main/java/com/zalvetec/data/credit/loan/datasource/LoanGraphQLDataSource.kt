/*
 * Loads loans and changes their repayment funding source through Apollo GraphQL operations, each
 * wrapped in GraphQLApiCall.apiCall. The call lambda runs the operation. The success, failure or
 * noInternet lambda that apiCall selects then turns the outcome into a Success, ServerError or
 * NoInternet response. Loan payloads pass through the injected LoanGraphQLMapper before they are
 * returned.
 */
package com.zalvetec.data.credit.loan.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.zalvetec.data.credit.loan.domain.model.ChangeLoanRepaymentFundingSourceResponse
import com.zalvetec.data.credit.loan.domain.model.GetLoanResponse
import com.zalvetec.data.credit.loan.domain.repository.LoanGraphQLMapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.clientOrchestrator.ChangeLoanRepaymentFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.LoanByTransactionIDQuery
import com.zalvetec.graphql.clientOrchestrator.type.ChangeLoanRepaymentFundingSourceInput

/**
 * Both collaborators come from the caller, and the class holds no other state.
 */
class LoanGraphQLDataSource(
    private val apolloClient: ApolloClient,
    private val mapper: LoanGraphQLMapper
) : LoanDataSource {

    /**
     * NetworkOnly makes the query go to the server every time and never answer from Apollo's
     * normalized cache, so the loan reflects current server data.
     */
    override suspend fun getLoanByTransactionId(transactionId: String): GetLoanResponse {
        return GraphQLApiCall.apiCall(
            call = {
                apolloClient.query(LoanByTransactionIDQuery(transactionId))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .execute()
            },
            success = { response ->
                // A missing loan in the payload is treated as a server error
                response.loanByTransactionID?.run {
                    // The mapper turns the loan payload into the domain loan.
                    GetLoanResponse.Success(mapper.mapToLoan(this))
                } ?: GetLoanResponse.ServerError
            },
            failure = { GetLoanResponse.ServerError },
            noInternet = { GetLoanResponse.NoInternet }
        )
    }

    /**
     * Sends the loan ID and the funding-source ID together as one mutation input.
     */
    override suspend fun changeLoanRepaymentFundingSource(
        loanId: String,
        fundingSourceId: String
    ): ChangeLoanRepaymentFundingSourceResponse {
        // The success lambda does not read the response, so once apiCall reports success the
        // result is Success and carries no data.
        return GraphQLApiCall.apiCall(
            call = {
                apolloClient.mutation(
                    ChangeLoanRepaymentFundingSourceMutation(
                        ChangeLoanRepaymentFundingSourceInput(
                            loanID = loanId,
                            fundingSourceID = fundingSourceId
                        )
                    )
                ).execute()
            },
            success = { ChangeLoanRepaymentFundingSourceResponse.Success },
            failure = { ChangeLoanRepaymentFundingSourceResponse.ServerError },
            noInternet = { ChangeLoanRepaymentFundingSourceResponse.NoInternet }
        )
    }
}
