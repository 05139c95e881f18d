/*
 * Pairs the serializable "docs" list of supported documents with an "issuers" map from string keys
 * to DocumentIssuer entries.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocuments(
    @SerialName("docs") val docs: List<SupportedDocument>,
    @SerialName("issuers") val issuers: Map<String, DocumentIssuer>
)
