/*
 * Pairs an optional card id with product, plan and design ids.
 */
package com.britenix.curve.v2.verifysub.models

data class SubscriptionRequest(var cardId: String?, var product: Product) {
    data class Product(var id: String, var planId: String, var designId: String)
}
