/*
 * Holds the one required template for an initial message's metadata.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialMessageMeta(
    val template: KusInitialMessageTemplate
)
