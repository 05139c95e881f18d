/*
 * Builds the list of upgrade products offered to a subscriber, along with the design and product
 * to preselect. invoke loads the current subscription first, derives the tier to query from it,
 * and calls getProducts, which fetches the products over GraphQL and maps them. The result is then
 * narrowed by the current tier. The preselection is chosen by design id, then by selected tier,
 * then by the default flags. A NoInternet or ServerError from either step is passed straight
 * through.
 */
package com.zalvetec.subscribe.usecase.productSelector

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.zalvetec.subscribe.mapper.ProductMapper
import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.Product
import com.zalvetec.subscribe.model.SubscriptionJourney
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionResult
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionUseCase

class GetProductsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val productMapper: ProductMapper,
    private val manageSubscriptionUseCase: GetManageSubscriptionUseCase
) {

    suspend operator fun invoke(journey: SubscriptionJourney): GetProductsResult {
        // The subscription must load first because its tier and minimum upgrade tier decide what
        // is queried. If it fails, no product query is made.
        val msResult = manageSubscriptionUseCase()
        return when (msResult) {
            is GetManageSubscriptionResult.Success -> {
                val subscriptionJourney = when (journey) {
                    is SubscriptionJourney.UpgradeSubscription -> journey
                }
                val currentTier = Tier.getTierByName(msResult.tier).value
                val minUpgradeTier = msResult.minUpgradeTier.value
                // Example: with no requested tier, a minimum upgrade tier of 2 and a current tier
                // of 2, tier 2 is queried, and the filter below then removes any tier-2 product.
                val tier = subscriptionJourney.tier?.value ?: minUpgradeTier
                when (val result = getProducts(tier, subscriptionJourney.journey.analytics)) {
                    is GetProductsResult.Success -> {
                        var products = result.products
                        // Without a requested tier, the customer's current tier is not offered
                        if (subscriptionJourney.tier == null || products == null) {
                            products = products.filter { it.tier != currentTier }
                        }
                        // Checked again because the current-tier filter can remove every product,
                        // and the lookups below call first(), which needs a non-empty list.
                        if (products.isEmpty()) return GetProductsResult.Empty

                        var design: Design
                        var product: Product

                        val designId = subscriptionJourney.designId
                        val selectedTier = subscriptionJourney.selectedTier?.value
                        // A design id takes precedence over a selected tier. If the id matches no
                        // design, both design and product fall back to the defaults, not to the
                        // selected tier.
                        if (!designId.isNullOrBlank()) {
                            design = findDesignByIdOrDefault(products, designId)
                            product = findProductByDesignIdOrDefault(products, designId)
                        } else if (selectedTier != null) {
                            product = findProductByTierOrDefault(
                                products,
                                selectedTier
                            )
                            // Takes the chosen product's first design, so that product must have
                            // at least one design.
                            design = product.designs.first()
                        } else {
                            // Picked from the list after the current-tier filter.
                            design = getFallbackDesign(products)
                            product = getFallbackProduct(products)
                        }

                        // Replaces the fallbacks computed in getProducts, which were picked before
                        // filtering and could point at a removed product.
                        result.copy(
                            products = products,
                            fallbackDesign = design,
                            fallbackProduct = product
                        )
                    }
                    is GetProductsResult.Empty -> result
                    is GetProductsResult.NoInternet -> result
                    is GetProductsResult.ServerError -> result
                }
            }
            is GetManageSubscriptionResult.NoInternet -> GetProductsResult.NoInternet
            is GetManageSubscriptionResult.ServerError -> GetProductsResult.ServerError
        }
    }

    /**
     * NetworkFirst prefers fresh data. A response without a products list maps to ServerError, an
     * empty one maps to Empty, and a network failure maps to NoInternet.
     */
    private suspend fun getProducts(tierCode: Int, analytics: String): GetProductsResult {
        // The lambda's argument is passed as an optional query variable: absent when null, present
        // otherwise.
        return GraphQLApiCall.apiCall(call = {
            graphql.awaitQuery(
                { UpgradeProductsQuery(Optional.presentIfNotNull(it), tierCode) },
                GraphQLServiceType.ApolloGateway,
                FetchPolicy.NetworkFirst
            )
        },
            success = {
                val upgradeProducts = it.customer?.upgradeProducts?.products
                if (upgradeProducts != null) {
                    val products =
                        productMapper.map(upgradeProducts)
                    // Returning Empty here keeps the fallback lookups below from running on an
                    // empty list.
                    if (products.isEmpty()) return@apiCall GetProductsResult.Empty
                    val fallbackDesign = getFallbackDesign(products)
                    val fallbackProduct = getFallbackProduct(products)
                    GetProductsResult.Success(
                        products,
                        fallbackProduct,
                        fallbackDesign,
                        analytics
                    )
                } else {
                    GetProductsResult.ServerError
                }
            }, failure = { GetProductsResult.ServerError },
            noInternet = { GetProductsResult.NoInternet })
    }

    /**
     * Searches the designs of all products in list order and returns the first one whose id
     * matches.
     */
    private fun findDesignByIdOrDefault(products: List<Product>, designId: String): Design {
        return products.flatMap { it.designs }
            .firstOrNull { it.id == designId } ?: products.getDefaultDesignOrFirst()
    }

    /**
     * Returns the first product that owns a design with this id, so it holds the design found by
     * findDesignByIdOrDefault whenever the id matches.
     */
    private fun findProductByDesignIdOrDefault(products: List<Product>, designId: String): Product {
        return products.firstOrNull { product ->
            product.designs.any { it.id == designId }
        } ?: products.getDefaultProductOrFirst()
    }

    private fun findProductByTierOrDefault(products: List<Product>, tier: Int): Product {
        return products.firstOrNull { it.tier == tier } ?: products.getDefaultProductOrFirst()
    }

    /**
     * Uses the last product marked default and the first default design within it. If no product
     * is default, or that product has no default design, the first product's first design is used
     * instead. Example: with default flags on products 1 and 3, product 3's default design is
     * chosen.
     */
    private fun List<Product>.getDefaultDesignOrFirst(): Design {
        return findLast { it.default }?.designs?.firstOrNull { it.default }
            ?: first().designs.first()
    }

    private fun List<Product>.getDefaultProductOrFirst(): Product {
        // When several products are marked default, the last one wins, the same product
        // getDefaultDesignOrFirst looks in.
        return findLast { it.default } ?: first()
    }

    private fun getFallbackDesign(products: List<Product>): Design {
        return products.getDefaultDesignOrFirst()
    }

    private fun getFallbackProduct(products: List<Product>): Product {
        return products.getDefaultProductOrFirst()
    }

}
