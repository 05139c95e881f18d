package com.zalvetec.data.repository.subscription

import app.result2.Result
import com.zalvetec.domain.entity.user.ProductDetails

/**
 * Repository interface for managing subscriptions.
 */
interface SubscriptionRepository {

    /**
     * Generates a payment token for a card.
     */
    suspend fun generateTokenForCardById(
        cardId: String,
        cvv: String,
        expireMonth: Int,
        expireYear: Int,
    ): GenerateCardTokenResponse

    /**
     * Retrieves all available products for a given country.
     *
     * @param country The country code.
     * @return The [GetProductsResponse] for that country.
     */
    suspend fun getProducts(country: String): GetProductsResponse

    /**
     * Takes a country like getProducts, but returns an app.result2 Result instead of a
     * GetProductsResponse, so callers must unwrap it.
     */
    suspend fun getProductsWithSafeResult(country: String): Result<List<ProductDetails?>>

    /**
     * Creates a new subscription.
     *
     * @param productId The product ID.
     * @param planId The selected plan ID.
     * @param designId The selected design ID.
     * @param cardId The card ID.
     * @return The [OnSubscribeResponse] for the created subscription.
     */
    suspend fun createSubscription(
        productId: String,
        planId: String,
        designId: String,
        cardId: String,
    ): OnSubscribeResponse

    /**
     * Resets an existing subscription.
     *
     * @param productId The product ID.
     * @param planId The new plan ID.
     * @param designId The new design ID.
     * @param cardId The card ID.
     * @return The [OnSubscribeResponse] for the new subscription.
     */
    suspend fun resetSubscription(
        productId: String,
        planId: String,
        designId: String,
        cardId: String,
    ): OnSubscribeResponse

    /**
     * Fetches the user's active subscription.
     */
    suspend fun getActiveSubscription(): SubscriptionResponse

    /**
     * Looks up one subscription by its id and returns its own response type, unlike
     * getActiveSubscription, which returns a SubscriptionResponse.
     */
    suspend fun getSubscriptionById(id: String): GetSubscriptionByIdResponse
}
