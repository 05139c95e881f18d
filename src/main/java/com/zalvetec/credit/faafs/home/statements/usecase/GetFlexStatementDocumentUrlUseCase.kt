/*
 * Fetches the download URL of one statement's document from the gateway GraphQL service. It wraps
 * the query in GraphQLApiCall and maps each outcome to a GetFlexStatementDocumentUrlResult, so
 * callers never handle raw responses or exceptions.
 */
package com.zalvetec.credit.faafs.home.statements.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementDocumentUrlQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetFlexStatementDocumentUrlUseCase(
    private val graphql: GraphQLClientWrapper
) {

    /**
     * NetworkFirst asks the server before any cached copy. The success lambda takes the URL field
     * from the response, the failure lambda turns any other failure into ServerError, and the
     * noInternet lambda gives NoInternet.
     */
    suspend operator fun invoke(statementId: String): GetFlexStatementDocumentUrlResult =
        GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { GetFlexStatementDocumentUrlQuery(it, statementId) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { GetFlexStatementDocumentUrlResult.Success(it.getCreditStatementDocumentURL) },
            failure = { GetFlexStatementDocumentUrlResult.ServerError },
            noInternet = { GetFlexStatementDocumentUrlResult.NoInternet }
        )
}
