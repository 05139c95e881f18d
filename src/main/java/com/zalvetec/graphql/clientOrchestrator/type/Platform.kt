/*
 * Kotlin mirror of the GraphQL enum Platform; type and knownValues() list only ANDROID and IOS,
 * never UNKNOWN__.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Platform",
      listOf("ANDROID", "IOS")
    )

    fun knownValues(): Array<Platform> = arrayOf(
      ANDROID,
      IOS,
    )

    /**
     * An unmatched string such as "WEB" falls back to UNKNOWN__ rather than throwing, as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
