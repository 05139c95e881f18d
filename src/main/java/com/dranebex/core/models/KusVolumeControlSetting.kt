/*
 * Holds a single optional custom wait message for Moshi codegen.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusVolumeControlSetting(
    val customWaitMessage: String?
)
