/*
 * Queries the ApolloGateway service network-first for a transaction's switching options and turns
 * every outcome into a GetSwitchCardOptionsResponse. GraphQLApiCall.apiCall receives four lambdas:
 * the query, a mapper of returned data, a reader of the first GraphQL error, and one yielding
 * NoInternet.
 */
package com.zalvetec.gbit.data

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery

class GetSwitchCardOptionsRepositoryImpl(private val clientWrapper: GraphQLClientWrapper) : GetSwitchCardOptionsRepository {
    override suspend fun getSwitchCardOptions(transactionID: String) = GraphQLApiCall.apiCall(
        { clientWrapper.awaitQuery({ TransactionSwitchingOptionsQuery(it, transactionID) }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkFirst) },
        {result ->
            val switchOptions = result.customer?.transactionSwitchingOptions

            // Null and empty option lists both become ServerError, so Success always holds at
            // least one option.
            if (switchOptions == null || switchOptions.options.isEmpty()) {
                GetSwitchCardOptionsResponse.ServerError
            } else GetSwitchCardOptionsResponse.Success(
                switchOptions.map()
            )
        },
        {
            try {
                val errorExtensions = it[0].extensions?.get("exception") as? Map<String?, Any>

                // A missing or non-string details value throws here, and the catch below turns
                // that into ServerError.
                val details = errorExtensions?.get("details") as String
                val code = errorExtensions?.get("code")
                // The code is matched by equality against the Int constants: 9 gives
                // GbitUnavailableError and 11 gives LimitsReachedError, each carrying details. A
                // code of 13, a null code or any other value gives ServerError.
                when (code) {
                    ERROR_CODE_GBIT_UNAVAILABLE -> GetSwitchCardOptionsResponse.GbitUnavailableError(details)
                    ERROR_CODE_GBIT_LIMITREACHED -> GetSwitchCardOptionsResponse.LimitsReachedError(details)
                    ERROR_FETCHING_GBIT_PROFILE -> GetSwitchCardOptionsResponse.ServerError
                    else -> GetSwitchCardOptionsResponse.ServerError
                }
            } catch (e: Exception) {
                // This also covers an error list with no first element.
                GetSwitchCardOptionsResponse.ServerError
            }
        },
        { GetSwitchCardOptionsResponse.NoInternet }
    )
}
