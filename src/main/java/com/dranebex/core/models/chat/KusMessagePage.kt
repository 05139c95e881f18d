/*
 * Page of messages whose data list holds untyped, possibly absent elements.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessagePage(val data: List<Any>?)
