/*
 * Fetches the credit BIN onboarding data network-first and decides whether the customer may see
 * the debit-to-credit intro. The query carries a flag read from application preferences and the
 * caller's business-user flag. GraphQLApiCall.apiCall dispatches the response: a success is
 * checked against the product states and then handed to CreditBinOnboardingMapper, while failures
 * and lost connectivity get their own result objects.
 */
package com.zalvetec.credit.debittocredit.intro.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingDataQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetDebitToCreditIntroUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: CreditBinOnboardingMapper,
    private val creditApolloGraphqlMapper: CreditApolloGraphqlMapper,
    private val applicationPreferences: ApplicationPreferences,
) {
    // Product states in which the customer cannot start the credit BIN onboarding
    private val cannotOnboardStates = listOf(
        CreditProductProfileState.NEVER_ELIGIBLE,
        CreditProductProfileState.NOT_ELIGIBLE,
        CreditProductProfileState.DECLINED,
        CreditProductProfileState.BLOCKED,
        CreditProductProfileState.APPROVED,
        CreditProductProfileState.WAITLIST,
    )

    suspend operator fun invoke(isBusinessUser: Boolean): GetDebitToCreditIntroResult {
        // This is read once, before the call, so the query's first optional argument holds the
        // value taken at invocation.
        val userWasProvidedBySamsung = applicationPreferences.userWasProvidedBySamsung()
        // On success, the main card's type decides the virtual-card flag given to the mapper. A
        // missing type is passed to CardType.mapFromString as an empty string, and only a VIRTUAL
        // result sets the flag.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    { GetCreditBinOnboardingDataQuery(it, Optional.present(userWasProvidedBySamsung), Optional.present(isBusinessUser)) },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst,
                )
            },
            success = {
                val hasCannotOnboard = it.customer?.creditProfile?.products
                    ?.filter { product -> creditApolloGraphqlMapper.getCreditProductName(product.name) == CreditProductName.CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1 }
                    ?.map { product -> product.productState }
                    ?.any { state -> state in cannotOnboardStates }
                val cardExcluded = CardType.mapFromString(it.customer?.curveCards?.main?.cardType ?: "") == CardType.VIRTUAL
                when {
                    // hasCannotOnboard is true only when a product whose name maps to
                    // CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1 is in a listed state, such as DECLINED.
                    // It is null when the customer, profile or product list is missing, and false
                    // when no such product exists; both of those cases fall through to Success.
                    hasCannotOnboard == true -> GetDebitToCreditIntroResult.InvalidState
                    else -> GetDebitToCreditIntroResult.Success(mapper.map(it.customer, cardExcluded))
                }
            },
            failure = {
                GetDebitToCreditIntroResult.ServerError
            },
            noInternet = {
                GetDebitToCreditIntroResult.NoInternet
            },
        )
    }
}
