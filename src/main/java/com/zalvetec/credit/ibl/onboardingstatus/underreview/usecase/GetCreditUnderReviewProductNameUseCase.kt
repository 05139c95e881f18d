/*
 * Fetches the customer's credit profile from the Apollo gateway, preferring cached data. It hands
 * the product list to GetSelectedProductForUnderReviewUseCase and turns the chosen product's name
 * into a display name through the mapper. Query, selection and naming all run inside one apiCall,
 * and each outcome becomes one GetCreditUnderReviewProductNameResult case.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.onboardingstatus.underreview.model.GetCreditUnderReviewProductNameResult
import com.zalvetec.credit.ibl.onboardingstatus.usecase.GetSelectedProductForUnderReviewUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery

class GetCreditUnderReviewProductNameUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper,
    private val getSelectedProductForUnderReviewUseCase: GetSelectedProductForUnderReviewUseCase,
) {
    /**
     * The result is Success, ServerError or NoInternet, depending on which callback apiCall
     * invokes. A missing customer, profile or product list becomes an empty list, so the selector
     * returns null and the mapper receives a null name instead of the call failing.
     */
    suspend operator fun invoke(): GetCreditUnderReviewProductNameResult {
        // CacheFirst lets a profile already in the normalized cache be reused, so a state change
        // on the server may not appear until that cache entry is refreshed.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { GetCreditProfileQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.CacheFirst,
                )
            },
            success = { data ->
                val products = data.customer?.creditProfile?.products.orEmpty()
                val selectedProduct = getSelectedProductForUnderReviewUseCase(products)
                GetCreditUnderReviewProductNameResult.Success(
                    creditProductName = mapper.getCreditProductName(selectedProduct?.name)
                )
            },
            failure = {
                GetCreditUnderReviewProductNameResult.ServerError
            },
            noInternet = {
                GetCreditUnderReviewProductNameResult.NoInternet
            }
        )
    }
}
