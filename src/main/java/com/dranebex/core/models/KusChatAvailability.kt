/*
 * Lists chat availability states and the JSON strings that Moshi maps them to.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusChatAvailability {
    @Json(name="online")
    KUS_ONLINE,

    @Json(name="offline")
    KUS_OFFLINE,

    @Json(name="none")
    KUS_HIDDEN,

    KUS_DISABLED
}
