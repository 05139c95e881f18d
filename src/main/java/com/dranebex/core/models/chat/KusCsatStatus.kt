/*
 * Lists the response states, each read from and written to JSON as the lowercase string in its
 * @Json name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusCsatStatus {
  @Json(name = "offered") OFFERED,
  @Json(name = "rated") RATED,
  @Json(name = "commented") COMMENTED,
  @Json(name = "scheduled") SCHEDULED,
  @Json(name = "unresponded") UNRESPONDED,
  /**
   * The JSON form is "canceled", spelled differently from the constant's name.
   */
  @Json(name = "canceled") CANCELLED
}
