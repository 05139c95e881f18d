/*
 * Holds a document issuer's display text and alpha2 code, read from the "display" and "alpha2"
 * keys.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentIssuer(
    @SerialName("display") val displayName: String,
    @SerialName("alpha2") val alpha2: String
)
