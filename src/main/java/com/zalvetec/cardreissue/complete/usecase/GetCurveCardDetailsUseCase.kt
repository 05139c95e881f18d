/*
 * Fetches the customer's main card ID and last four digits with a GraphQL query to the
 * ApolloGateway service, and turns the reply into a GetCurveCardDetailsResult. The third and
 * fourth lambdas given to apiCall return ServerError and NoInternet for the failures apiCall
 * reports.
 */
package com.zalvetec.cardreissue.complete.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cardReissue.GetCurveCardDetailsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveCardDetailsUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper
) {

    suspend operator fun invoke(): GetCurveCardDetailsResult {
        return GraphQLApiCall.apiCall({
            // NetworkOnly skips Apollo's normalized cache, so each call asks the server again.
            graphQLClientWrapper.awaitQuery(
                    { GetCurveCardDetailsQuery(Optional.present(it)) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkOnly
            )
        }, { data ->
            try {
                // If customer, curveCards or main is null, the !! throws and the catch returns
                // ServerError instead of passing the exception to the caller.
                GetCurveCardDetailsResult.Success(data.customer!!.curveCards!!.main!!.id,
                        data.customer!!.curveCards!!.main!!.lastFour)
            } catch (e: Throwable) {
                GetCurveCardDetailsResult.ServerError
            }
        }, { GetCurveCardDetailsResult.ServerError }, {
            GetCurveCardDetailsResult.NoInternet
        })
    }

}
