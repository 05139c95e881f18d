package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload omitting it decodes to empty lists or false; list
 * entries may be null.
 */
@Serializable
data class DocumentProperty(
    // Where the combination of country, document type and document side can be used.
    @SerialName("use")
    val useCases: List<String?> = listOf(),

    // Whether the back of the document is required as well as the front.
    @SerialName("back_required")
    val backRequired: Boolean = false,

    // Versions available of the document.
    @SerialName("versions")
    val versions: List<String?> = listOf(),
)
