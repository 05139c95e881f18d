/*
 * Loads upgradeable card products with up to two network calls made in order. The first, optional
 * call fetches the customer's current product tier, and the second fetches upgrade products for
 * that tier. Both calls go through GraphQLApiCall with a network-only fetch policy. Their
 * no-internet and failure branches become the matching error result, so a failed tier lookup skips
 * the products request.
 */
package com.zalvetec.cardselector.domain

import com.zalvetec.cardselector.data.CardSelectorMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductTierQuery
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCardInformationUseCase(
	private val client: GraphQLClientWrapper,
	private val cardSelectorMapper: CardSelectorMapper,
) {

	/**
	 * If the customer, the upgrade products or the product list is missing, this still returns
	 * Success, passing an empty list to the mapper rather than reporting an error.
	 */
	private suspend fun getUpgradeProducts(userTier: Int): CardInformationResult {
		return GraphQLApiCall.apiCall(
			call = {
				client.awaitQuery(
					query = { UpgradeProductsQuery(Optional.present(it), userTier) },
					graphQLService = GraphQLServiceType.ApolloGateway,
					fetcher = FetchPolicy.NetworkOnly,
				)
			},
			success = { response: UpgradeProductsQuery.Data ->
				val products = response.customer?.upgradeProducts?.products ?: emptyList()
				CardInformationResult.Success(
					currentUserTier = userTier,
					data = cardSelectorMapper.map(products),
				)
			},
			noInternet = { CardInformationResult.NoNetworkError },
			failure = { CardInformationResult.ServerError },
		)
	}

	suspend operator fun invoke(onlyUserTierAndAbove: Boolean): CardInformationResult {
		// Without the tier filter, products are requested from tier 0 upward.
		val userTier: GetTierResult =
			if (onlyUserTierAndAbove) {
				// If the tier is missing anywhere along the response path, it becomes tier 0, the
				// same value used when no filter is asked for.
				GraphQLApiCall.apiCall(
					call = {
						client.awaitQuery(
							query = { GetCurrentProductTierQuery(Optional.present(it)) },
							graphQLService = GraphQLServiceType.ApolloGateway,
							fetcher = FetchPolicy.NetworkOnly,
						)
					},
					success = { response: GetCurrentProductTierQuery.Data ->
						GetTierResult.Success(response.customer?.upgradeProducts?.currentProduct?.tier ?: 0)
					},
					noInternet = { GetTierResult.NoNetworkError },
					failure = { GetTierResult.ServerError },
				)
			} else {
				GetTierResult.Success(0)
			}
		// Tier errors end the call with the matching card error. Only a tier value leads to the
		// second request: for example, a fetched tier of 2 is passed to the products query and
		// returned as currentUserTier.
		return when (userTier) {
			GetTierResult.NoNetworkError -> CardInformationResult.NoNetworkError
			GetTierResult.ServerError -> CardInformationResult.ServerError
			is GetTierResult.Success -> getUpgradeProducts(userTier.tier)
		}
	}

	/**
	 * The internal result of the tier lookup. It is sealed, so the when over it needs no else
	 * branch, and each case maps one-to-one onto CardInformationResult.
	 */
	sealed interface GetTierResult {
		object NoNetworkError : GetTierResult
		object ServerError : GetTierResult
		data class Success(val tier: Int) : GetTierResult
	}
}
