/*
 * Holds a plan's id, name, interval string and nested price, all required.
 */
package com.zalvetec.subscription_data.domain

data class PlanResponse(
    val id: String,
    val name: String,
    val interval: String,
    val price: PriceResponse,
)
