package com.caltavia.and.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the configuration response.
 *
 * @property txIDs List of TX IDs.
 * @property beaconIDs List of beacon IDs.
 */
data class ConfigResponse(
    @SerializedName("txIDs")
    val txIDs: List<String>,

    @SerializedName("beaconIDs")
    val beaconIDs: List<String>,

    )
