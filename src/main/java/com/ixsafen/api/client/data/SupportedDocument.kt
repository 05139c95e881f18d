/*
 * Describes one supported document; the JSON keys issuer, type and properties map to renamed
 * Kotlin fields.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocument(
    @SerialName("issuer") val issuerCountry: String,
    @SerialName("type") val docType: String,
    @SerialName("properties") val properties: List<DocumentProperty>
)
