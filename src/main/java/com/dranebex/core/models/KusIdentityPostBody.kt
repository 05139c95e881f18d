/*
 * Request body carrying one external token, serialized by a Moshi adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusIdentityPostBody(
    val externalToken: String
)
