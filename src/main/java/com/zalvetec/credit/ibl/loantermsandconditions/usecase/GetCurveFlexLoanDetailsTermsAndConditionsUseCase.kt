/*
 * Fetches the terms-and-conditions documents for one loan over GraphQL and turns the response into
 * a result value. invoke runs the query through GraphQLApiCall.apiCall, which hands response data
 * to map, a failure to ServerError and no connectivity to NoInternet. map reads only the first
 * account's first loan.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.usecase

import com.zalvetec.credit.ibl.loantermsandconditions.model.GetCurveFlexLoanDetailsTermsAndConditionsResult
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetLoanTermAndConditionsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexLoanDetailsTermsAndConditionsUseCase(
    private val graphql: GraphQLClientWrapper
) {

    @Suppress("IfThenToElvis")
    private fun map(
        data: GetLoanTermAndConditionsQuery.Data
    ): GetCurveFlexLoanDetailsTermsAndConditionsResult {
        // Only the first account and that account's first loan are looked at, and a null at any
        // step makes the whole chain null.
        val termsAndConditionsDocuments =
            data.customer
                ?.credit
                ?.accounts
                ?.firstOrNull()
                ?.loans
                ?.firstOrNull()
                ?.termsAndConditions
                ?.termsAndConditionsDocuments
        // A missing document list is reported as InvalidData rather than as an empty Success.
        if (termsAndConditionsDocuments == null) return GetCurveFlexLoanDetailsTermsAndConditionsResult.InvalidData

        // Each document's order becomes its index and the list is sorted by it, so orders 3, 1, 2
        // come out as 1, 2, 3; an empty list still gives Success.
        val documents = termsAndConditionsDocuments.documents.map { document ->
            CurveFlexTermsAndConditionsDocument(
                index = document.order,
                title = document.name,
                viewUrl = document.htmlLink,
                downloadUrl = document.pdfLink

            )
        }.sortedBy { it.index }
        return GetCurveFlexLoanDetailsTermsAndConditionsResult.Success(documents)
    }

    /**
     * NetworkOnly skips the Apollo cache, so every call reaches the server for the given loan id.
     */
    suspend operator fun invoke(
        loanID: String
    ) = GraphQLApiCall.apiCall(
        call = { graphql.awaitQuery(query = { GetLoanTermAndConditionsQuery(it, loanID) }, GraphQLServiceType.ApolloGateway, fetcher = FetchPolicy.NetworkOnly) },
        success = { data -> map(data) },
        failure = { GetCurveFlexLoanDetailsTermsAndConditionsResult.ServerError },
        noInternet = { GetCurveFlexLoanDetailsTermsAndConditionsResult.NoInternet }
    )

}
