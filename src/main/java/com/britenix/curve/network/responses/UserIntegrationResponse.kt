package com.britenix.curve.network.responses

import com.google.gson.h_2

/**
 * metadata stays in its raw h_2 form rather than a typed class.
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
    val metadata: h_2,
    val resettable: Boolean
)
