/*
 * Integration category: an alias and its display name, from the network.
 */
package com.britenix.curve.network.responses

data class UserIntegrationCategoryResponse(
    val alias: String,
    val display_name: String
)
