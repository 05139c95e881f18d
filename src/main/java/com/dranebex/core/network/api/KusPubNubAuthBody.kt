/*
 * Request body with two boolean flags, each defaulting to false when omitted.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubNubAuthBody(
    val authOrgKeysets: Boolean = false,
    val authVerified: Boolean = false
)
