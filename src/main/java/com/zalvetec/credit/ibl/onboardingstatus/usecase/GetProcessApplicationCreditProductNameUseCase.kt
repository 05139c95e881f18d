/*
 * Looks up the display name of the credit product that matches a given FlexUserState type. The
 * type is translated to a CreditProductType, the profile is queried network-first, and the first
 * product of that type is named through the mapper. apiCall's callbacks turn each outcome into a
 * GetProcessApplicationCreditProductNameResult case.
 */
package com.zalvetec.credit.ibl.onboardingstatus.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.onboardingstatus.model.GetProcessApplicationCreditProductNameResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductType

class GetProcessApplicationCreditProductNameUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditApolloGraphqlMapper,
) {
    /**
     * The when is exhaustive over FlexUserState.Type, so adding a new type there stops compilation
     * until a branch is added here.
     */
    private fun toCreditProfileType(
        type: FlexUserState.Type,
    ): CreditProductType = when (type) {
        FlexUserState.Type.IBL -> CreditProductType.IBL
        FlexUserState.Type.FAAFS -> CreditProductType.FAAFS
        FlexUserState.Type.FAAFS_CREDIT_BIN -> CreditProductType.FAAFS_CREDIT_BIN
        // UNKNOWN__ is the value Apollo generates for enum values the client does not know. With
        // NONE, only products whose server type was unrecognised can match; otherwise the mapper
        // gets a null name.
        FlexUserState.Type.NONE -> CreditProductType.UNKNOWN__
    }

    /**
     * The first product of the translated type wins, and no match leaves a null name. Example:
     * FAAFS picks the first FAAFS product even when a FAAFS_CREDIT_BIN product comes earlier.
     */
    suspend operator fun invoke(
        type: FlexUserState.Type,
    ): GetProcessApplicationCreditProductNameResult {
        // NetworkFirst asks the server before the cache, so an online call reflects the current
        // profile.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { GetCreditProfileQuery(it) },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkFirst,
                )
            },
            success = { data ->
                val selectedProduct = data.customer?.creditProfile?.products.orEmpty()
                    .firstOrNull { it.type == toCreditProfileType(type) }
                GetProcessApplicationCreditProductNameResult.Success(
                    creditProductName = mapper.getCreditProductName(selectedProduct?.name)
                )
            },
            failure = {
                GetProcessApplicationCreditProductNameResult.ServerError
            },
            noInternet = {
                GetProcessApplicationCreditProductNameResult.NoInternet
            }
        )
    }
}
