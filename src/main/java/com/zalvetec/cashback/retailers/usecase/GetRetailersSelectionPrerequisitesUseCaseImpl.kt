/*
 * Loads the cashback settings and turns them into the available categories plus whether retailer
 * selection is enabled. GraphQLApiCall.apiCall runs the query lambda, passes the data to the
 * mapping lambda, and otherwise returns the Generic or NoInternet error from the last two lambdas.
 */
package com.zalvetec.cashback.retailers.usecase

import com.zalvetec.cashback.api.usecase.GetRetailersSelectionPrerequisitesUseCase
import com.zalvetec.cashback.api.usecase.GetRetailersSelectionPrerequisitesUseCase.Result
import com.zalvetec.cashback.mapper.CategoryMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetRetailersSelectionPrerequisitesUseCaseImpl(
    private val graphql: GraphQLClientWrapper,
    private val categoryMapper: CategoryMapper
) : GetRetailersSelectionPrerequisitesUseCase {
    override suspend fun invoke(): GetRetailersSelectionPrerequisitesUseCase.Result = GraphQLApiCall.apiCall(
        {
            // NetworkOnly skips Apollo's normalized cache, so every call reads the server's
            // current settings. A null section becomes an absent query argument.
            graphql.awaitQuery(
                { section ->
                    CashbackSettingsQuery(
                        Optional.presentIfNotNull(section)
                    )
                },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.NetworkOnly
            )
        },
        { data ->
            val settings = data.customer?.cashback?.settings?.settings
                ?: return@apiCall Result.Error.Generic

            val categories = settings.availableCategories.map(categoryMapper::invoke)
            // The !! cannot throw, because the guard above already returned unless customer and
            // cashback were non-null.
            val selectionOptions = settings.toSelectionOptions(minimumUpgradeTier = data.customer?.cashback!!.minimumUpgradeTier)

            Result.Data(categories, selectionOptions)
        },
        { Result.Error.Generic },
        { Result.Error.NoInternet }
    )
}
