/*
 * Holds a publish key, subscribe key, optional brand and token, serialized through a
 * Moshi-generated adapter.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKeysetToken(var publishKey: String?,
                          var subscribeKey: String?, var brand: String? = null,
                          var token: String?)
