/*
 * Loads the launchpad buttons from the gateway GraphQL service and turns the response into a
 * GetLaunchpadButtonsResult. The query and three handlers are handed to GraphQLApiCall.apiCall:
 * one maps the data, one turns a failure into ServerError, and one gives NoInternet.
 */
package com.zalvetec.launchpad.usecase.buttons

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.launchpad.LaunchpadButtonsQuery
import com.zalvetec.launchpad.mapper.LaunchpadMapper
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetLaunchpadButtonsUseCase(
    private val launchpadMapper: LaunchpadMapper,
    private val graphql: GraphQLClientWrapper,
) {

    suspend operator fun invoke(): GetLaunchpadButtonsResult {
        return GraphQLApiCall.apiCall(
            call = { graphql.awaitQuery(::LaunchpadButtonsQuery, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkFirst) },
            success = { data ->
                // Unmappable buttons and buttons with an unknown action are dropped; nothing left counts as a server error
                data.launchpad?.launchpad?.buttons
                    ?.mapNotNull { launchpadMapper.map(it.launchpadButtonFragment) }
                    ?.filter { it.action != LaunchpadAction.UNKNOWN }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { GetLaunchpadButtonsResult.Success(it) }
                    ?: GetLaunchpadButtonsResult.ServerError
            },
            failure = { GetLaunchpadButtonsResult.ServerError },
            noInternet = { GetLaunchpadButtonsResult.NoInternet },
        )
    }
}
