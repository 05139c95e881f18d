package com.caltavia.and.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the payload response.
 *
 * @property beaconIDs List of beacon IDs.
 * @property oscId The OSC ID.
 */
data class PayloadResponse(
    @SerializedName("beaconIDs")
    val beaconIDs: List<String>,

    @SerializedName("oscId")
    val oscId: String,
)
