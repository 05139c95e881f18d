package com.zalvetec.upgradesubscription.ui.product_selector.usecase

import com.zalvetec.product_data.domain.ProductsResponse
import com.zalvetec.product_data.repository.ProductRepository
import com.zalvetec.upgradesubscription.ui.product_selector.data.mappers.SubscriptionFeatureImageMapper
import com.zalvetec.upgradesubscription.ui.product_selector.model.mapper.PremiumMapperExts

class GetProductsUseCase(
    private val currentSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val productsRepository: ProductRepository,
    private val subscriptionFeatureImageMapper: SubscriptionFeatureImageMapper,
) : PremiumMapperExts {
    /**
     * This use case is consisted by:
     *  - [Fetch subscription details][GetSubscriptionDetailsUseCase]
     *    - uses the minimum upgrade tier as the base subscription when no tier is given
     *    - when no tier is given, leaves out the products of the current subscription tier
     *  - Fetch products and map them into products
     *  - Return the results as a [GetProductsResult]
     */
    suspend operator fun invoke(tier: Int?): GetProductsResult {
        // Details are fetched even when a tier is given, so their error or lack of connection ends
        // the call before any products are requested.
        val result = currentSubscriptionDetailsUseCase()
        val subscriptionDetailsProps = when (result) {
            is GetSubscriptionDetailsResult.Success -> result
            is GetSubscriptionDetailsResult.Error -> return GetProductsResult.ServerError(null)
            is GetSubscriptionDetailsResult.NoInternet -> return GetProductsResult.NoInternet
        }
        // With no tier, products are requested relative to the minimum upgrade tier.
        val baseSubscription = tier ?: subscriptionDetailsProps.minUpgradeTier.value

        val response = productsRepository.getProducts(tier = baseSubscription)

        return when (response) {
            is ProductsResponse.Success -> {
                val filteredProducts = response.products.run {
                    // An explicit tier keeps every returned product. Otherwise products of the
                    // current subscription tier are dropped.
                    if (tier != null) {
                        this
                    } else {
                        filterNot { it.tier == subscriptionDetailsProps.currentSubscription.value }
                    }
                }
                // Covers both an empty response and a list emptied by the filter.
                if (filteredProducts.isEmpty()) {
                    GetProductsResult.Empty
                } else {
                    GetProductsResult.Success(
                        products = filteredProducts.mapToProducts(subscriptionFeatureImageMapper),
                    )
                }
            }
            is ProductsResponse.NoInternet -> GetProductsResult.NoInternet
            is ProductsResponse.ServerError -> GetProductsResult.ServerError(null)
            is ProductsResponse.UnAuthorised -> GetProductsResult.UnAuthorised
        }
    }
}
