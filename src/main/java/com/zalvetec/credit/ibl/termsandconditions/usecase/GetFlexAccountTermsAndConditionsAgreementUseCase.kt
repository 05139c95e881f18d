/*
 * Fetches the customer's signable credit account terms and conditions from the ApolloGateway
 * service and maps the reply onto GetFlexAccountTermsAndConditionsAgreementResult.
 * GraphQLApiCall.apiCall runs the query, then picks one of three lambdas: success builds Success
 * from the first account's first terms entry, failure gives ServerError and noInternet gives
 * NoInternet.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexAccountTermsAndConditionsAgreementResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexSignableAccountTermsAndConditionsQuery

class GetFlexAccountTermsAndConditionsAgreementUseCase (
    private val graphql: GraphQLClientWrapper
) {
    /**
     * Declared as a suspend operator, so callers invoke the use case directly from a coroutine.
     */
    suspend operator fun invoke(): GetFlexAccountTermsAndConditionsAgreementResult {
        return GraphQLApiCall
            .apiCall(
                {
                    // NetworkOnly skips the Apollo normalized cache, so stale cached terms are
                    // never returned here.
                    graphql.awaitQuery(
                        {
                            // it is the token that awaitQuery passes to this builder.
                            GetFlexSignableAccountTermsAndConditionsQuery(it)
                        },
                        GraphQLServiceType.ApolloGateway,
                        FetchPolicy.NetworkOnly)
                },
                success = {
                    val account = it.customer?.credit?.accounts?.firstOrNull()
                    val termsAndConditions = account?.termsAndConditions?.firstOrNull()

                    if (account != null && termsAndConditions != null) {
                        // Null documents are dropped before sorting by order, so [null, order 3,
                        // order 1] yields the order-1 link then the order-3 link. With no account
                        // or no terms entry, ServerError is returned instead. A null
                        // allowUserToAccept becomes false.
                        GetFlexAccountTermsAndConditionsAgreementResult.Success(
                            creditAccountId = account.id,
                            termsAndConditionsId = termsAndConditions.id,
                            urls = termsAndConditions.documents.filterNotNull().sortedBy { document ->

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
