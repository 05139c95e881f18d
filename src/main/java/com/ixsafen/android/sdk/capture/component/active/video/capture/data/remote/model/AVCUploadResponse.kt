/*
 * Wraps the private "media" object of an upload reply and exposes its uuid and insertion time as
 * flat properties.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
class AVCUploadResponse(@SerialName("media") private val mediaResponse: AVCScanUploadMediaResponse) {
    /**
     * This is a getter, so each read goes through media and data again; nothing is stored.
     */
    val insertedAt: Date get() = mediaResponse.dataResponse.insertedAt
    val uuid get() = mediaResponse.uuid
}
