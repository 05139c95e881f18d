/*
 * Holds the server's insertion time for an uploaded scan, decoded from the JSON field
 * "inserted_at" with DateSerializer.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
class AVCScanUploadDataResponse (
    @SerialName("inserted_at") @Serializable(with = DateSerializer::class) val insertedAt: Date
)
