/*
 * Fetches breathing space details through a GraphQL query on the ApolloGateway service and turns
 * the outcome into a GetBreathingSpaceDetailsResult. invoke passes four lambdas to
 * GraphQLApiCall.apiCall: one runs the query, one maps the returned data, and the last two produce
 * ServerError and NoInternet results.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.usecase

import com.zalvetec.credit.ibl.breathingspacedetails.model.GetBreathingSpaceDetailsResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FlexBreathingSpaceDetailsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetBreathingSpaceDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val dateTimeParser: DateTimeParser
) {
    suspend operator fun invoke(): GetBreathingSpaceDetailsResult {
        return GraphQLApiCall.apiCall(
            {
                // NetworkFirst asks Apollo to try the network before falling back to its
                // normalized cache.
                graphql.awaitQuery(
                    { FlexBreathingSpaceDetailsQuery(it) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst
                )
            },
            { data ->
                // Earliest parsable expiry among the breathing space flags
                val startDateTime = data
                    .customer
                    ?.credit
                    ?.flags
                    ?.filter { it.type == CreditFlagType.BREATHING_SPACE }
                    ?.mapNotNull { dateTimeParser.parseOrNull(it.expiresAt?.toString()) }
                    ?.minOrNull()

                // startDateTime is null when customer, credit or flags is missing, when no flag is
                // BREATHING_SPACE, or when no expiry parses. For example, two parsable expiries
                // yield Success with the earlier one.
                if (startDateTime != null) {
                    GetBreathingSpaceDetailsResult.Success(startDateTime)
                } else {
                    GetBreathingSpaceDetailsResult.InvalidState
                }
            },
            { GetBreathingSpaceDetailsResult.ServerError },
            { GetBreathingSpaceDetailsResult.NoInternet }
        )
    }
}
