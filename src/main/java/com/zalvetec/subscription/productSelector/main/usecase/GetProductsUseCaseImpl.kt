/*
 * Fetches the product list for a bin type from the ApolloGateway GraphQL service, always from the
 * network, and wraps the outcome in a GetProductsUseCase result. GraphQLApiCall.apiCall takes four
 * lambdas in order: the query call, the success mapping, then the GenericError and NetworkError
 * results.
 */
package com.zalvetec.subscription.productSelector.main.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.GetProductsQuery
import com.zalvetec.graphql.apolloGateway.type.ProductsInput
import com.zalvetec.subscription.productSelector.mapper.ProductMapper
import com.zalvetec.subscription_api.mapper.ProductBinTypeMapper
import com.zalvetec.subscription_api.usecase.GetProductsUseCase
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class GetProductsUseCaseImpl(
    private val graphQLClient: GraphQLClientWrapper,
    private val productMapper: ProductMapper,
    private val productBinTypeMapper: ProductBinTypeMapper,
) : GetProductsUseCase {

    /**
     * A null productBinType is not skipped here. It still passes through productBinTypeMapper, and
     * the mapped value is always sent wrapped in Optional.present.
     */
    override suspend fun invoke(productBinType: String?): GetProductsUseCase.Result =
        GraphQLApiCall.apiCall(
            {
                // The account ID is not a parameter of this method; awaitQuery supplies it as the
                // argument of the query-builder lambda.
                graphQLClient.awaitQuery(
                    query = { GetProductsQuery(
                        accountID = it,
                        input = Optional.present(
                            ProductsInput(
                                productBinType = Optional.present(productBinTypeMapper(productBinType))
                            )
                        )
                    ) }
                    ,
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly,
                )
            },
            {
                // Products keep the response order, and each one is converted by
                // ProductMapper.map.
                GetProductsUseCase.Result.Success(
                    products = it.products.products
                        .map(productMapper::map)
                )
            },
            { GetProductsUseCase.Result.GenericError },
            { GetProductsUseCase.Result.NetworkError },
        )
}
