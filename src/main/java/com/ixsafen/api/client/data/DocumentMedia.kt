/*
 * Wraps a DocumentBinaryMedia stored under "binary_media" and exposes only its mediaId to other
 * code.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentMedia(
    @SerialName("binary_media") private val binaryMedia: DocumentBinaryMedia
) {

    val mediaId get() = binaryMedia.mediaId

    companion object {
        /**
         * JvmStatic lets Java call DocumentMedia.valueOf(uuid) without going through Companion.
         */
        @JvmStatic
        fun valueOf(uuid: String): DocumentMedia {
            val media = DocumentBinaryMedia(uuid)
            return DocumentMedia(media)
        }
    }
}
