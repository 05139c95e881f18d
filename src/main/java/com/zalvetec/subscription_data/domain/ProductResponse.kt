/*
 * Domain model for a subscribed product with its design and plan.
 */
package com.zalvetec.subscription_data.domain

data class ProductResponse(
    val id: String,
    val name: String,
    val designId: String,
    val designUrl: String?,
    val planResponse: PlanResponse,
)
