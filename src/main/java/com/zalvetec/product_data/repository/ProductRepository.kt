/*
 * Fetches upgrade products at or above a minimum tier from the ApolloGateway GraphQL service and
 * turns the outcome into a ProductsResponse. GraphQLApiCall.apiCall receives four lambdas. One
 * runs the query through the client wrapper. The other three map the customer data, the GraphQL
 * errors, or a lack of network to Success, to UnAuthorised or ServerError, or to NoInternet.
 */
package com.zalvetec.product_data.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.zalvetec.product_data.domain.ProductsResponse
import com.zalvetec.product_data.mappers.ProductMapper

/**
 * Only the first error's extensions entry under this key is checked. Equality with the expected
 * value selects UnAuthorised; any other value selects ServerError.
 */
private const val ERROR_STATUS_CODE_KEY = "code"
private const val ERROR_STATUS_CODE_EXPECTED_VALUE = "UNAUTHENTICATED"

interface ProductRepository {
    suspend fun getProducts(tier: Int): ProductsResponse
}

class ProductRepositoryImpl(
    private val clientWrapper: GraphQLClientWrapper,
    private val mapper: ProductMapper
) : ProductRepository {

    override suspend fun getProducts(tier: Int): ProductsResponse {
        // NetworkFirst fetches from the server first; the account id is passed as the query's
        // accountID argument.
        return GraphQLApiCall.apiCall(
            call = {
                clientWrapper.awaitQuery(
                    query = { cursor -> UpgradeProductsQuery(accountID = Optional.presentIfNotNull(cursor), minimumTier = tier) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst
                )
            },
            success = { data -> ProductsResponse.Success(mapper.mapToProducts(data.customer)) },
            failure = { errors ->
                val error = errors.firstOrNull()
                if (error?.extensions?.containsKey(ERROR_STATUS_CODE_KEY) == true) {
                    // Example: extensions code "UNAUTHENTICATED" gives UnAuthorised, while code
                    // "INTERNAL" falls to ServerError.
                    if (error.extensions?.getValue(ERROR_STATUS_CODE_KEY) == ERROR_STATUS_CODE_EXPECTED_VALUE) {
                        ProductsResponse.UnAuthorised
                    } else {
                        ProductsResponse.ServerError
                    }
                } else {
                    // Reached when the error list is empty, when the first error has no
                    // extensions, or when its extensions lack a code entry.
                    ProductsResponse.ServerError
                }
            },
            noInternet = { ProductsResponse.NoInternet }
        )
    }
}
