/*
 * Request body whose single field, a string list, serializes under the name document_ids.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NfcPropertiesRequest(
    @SerialName("document_ids") val documentId: List<String>,
)
