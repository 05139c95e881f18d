/*
 * Fetches the customer's signable credit account terms and conditions from the ApolloGateway
 * service and turns the response into a GetFlexAccountTermsAndConditionsAgreementResult.
 * GraphQLApiCall.apiCall runs the query and hands the outcome to one of three lambdas: success
 * builds Success from the first account's first terms entry, failure gives ServerError and
 * noInternet gives NoInternet.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexAccountTermsAndConditionsAgreementResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFaafsSignableAccountTermsAndConditionsQuery

class GetFaafsAccountTermsAndConditionsAgreementUseCase (
    private val graphql: GraphQLClientWrapper
) {
    /**
     * Declared as a suspend operator, so callers run it from a coroutine by calling the use case
     * like a function.
     */
    suspend operator fun invoke(): GetFlexAccountTermsAndConditionsAgreementResult {
        return GraphQLApiCall
            .apiCall(
                {
                    // FetchPolicy.NetworkOnly bypasses the Apollo normalized cache, so each call
                    // asks the server for the current terms.
                    graphql.awaitQuery({ token ->
                        GetFaafsSignableAccountTermsAndConditionsQuery(token)
                    }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly)
                },
                success = {
                    val account = it.customer?.credit?.accounts?.firstOrNull()
                    val termsAndConditions = account?.termsAndConditions?.firstOrNull()

                    if (account != null && termsAndConditions != null) {
                        // Only the first account and its first terms entry are used, and a missing
                        // one of either yields ServerError. Links are sorted by order, so orders 2
                        // and 1 give the order-1 link first. A null allowUserToAccept counts as
                        // false.
                        GetFlexAccountTermsAndConditionsAgreementResult.Success(
                            creditAccountId = account.id,
                            termsAndConditionsId = termsAndConditions.id,
                            urls = termsAndConditions.documents.sortedBy { document ->

                                document.order
                            }.map { document -> document.htmlLink },
                            allowUserToAccept = termsAndConditions.allowUserToAccept == true
                        )
                    }
                    else GetFlexAccountTermsAndConditionsAgreementResult.ServerError
                },
                failure = {
                    GetFlexAccountTermsAndConditionsAgreementResult.ServerError
                },
                noInternet = {
                    GetFlexAccountTermsAndConditionsAgreementResult.NoInternet
                }
            )
    }
}
