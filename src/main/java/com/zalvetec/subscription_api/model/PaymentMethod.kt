/*
 * Describes one selectable payment method: its identifier, display name, description and image
 * URL.
 */
package com.zalvetec.subscription_api.model

data class PaymentMethod(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String
)
