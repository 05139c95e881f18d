/*
 * Holds one media identifier, serialized under the field name uuid.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentBinaryMedia(
    @SerialName("uuid")
    val mediaId: String,
)
