/*
 * Request payload pairing an optional card id with the product, plan and design ids.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionRequest(
    var cardId: String?,
    var product: Product,
) {
    data class Product(
        var id: String,
        var planId: String,
        var designId: String,
    )
}
