/*
 * Holds a response's primary data list and its included related models.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusArrayBaseModel(
        val data: List<KusModel>?,
        val included: List<KusModel>?
)
