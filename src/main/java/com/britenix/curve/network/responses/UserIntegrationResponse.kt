package com.britenix.curve.network.responses

import com.google.gson.JsonObject

/**
 * metadata stays in its raw JsonObject form rather than a typed class.
 */
data class UserIntegrationResponse(
    val id: Int,
    val alias: String,
    val display_name: String,
    val available: Boolean,
    val hidden: Boolean,
    val order: Int,
    val connected: Boolean,
    val category: UserIntegrationCategoryResponse,
    val metadata: JsonObject,
    val resettable: Boolean
)
