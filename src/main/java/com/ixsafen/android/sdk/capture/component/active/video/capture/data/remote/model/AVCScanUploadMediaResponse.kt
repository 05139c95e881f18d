/*
 * Pairs an uploaded media item's uuid with its nested data object, read from the JSON keys "uuid"
 * and "data".
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AVCScanUploadMediaResponse(
    @SerialName("uuid") val uuid: String,
    @SerialName("data") val dataResponse: AVCScanUploadDataResponse
)
