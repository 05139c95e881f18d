/*
 * Asks the Apollo gateway to verify the user's email: invoke runs a GraphQL mutation through
 * GraphQLApiCall.apiCall and turns its outcome into an UpdateOrVerifyEmailResult.
 */
package com.zalvetec.updateEmail.update.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.settings.VerifyEmailMutation

class VerifyEmailAddress constructor(
    private val graphql: GraphQLClientWrapper
) {
    suspend operator fun invoke(): UpdateOrVerifyEmailResult {
        // The mutation's data is ignored, so any successful reply becomes Success; the other two
        // lambdas give ServerError and NoNetwork.
        return GraphQLApiCall.apiCall(
            {
                graphql.awaitMutate(
                    { input -> VerifyEmailMutation(input) },
                    GraphQLServiceType.ApolloGateway
                )
            },
            { _: VerifyEmailMutation.Data -> UpdateOrVerifyEmailResult.Success },
            { _ -> UpdateOrVerifyEmailResult.ServerError },
            { UpdateOrVerifyEmailResult.NoNetwork }
        )
    }
}
