/*
 * Kotlin mirror of the GraphQL enum IxsafenRegion, with UNKNOWN__ as a catch-all for raw strings
 * this client does not recognise.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class IxsafenRegion(val rawValue: String) {
  IXSAFEN_REGION_UNSPECIFIED("IXSAFEN_REGION_UNSPECIFIED"),
  IXSAFEN_REGION_US("IXSAFEN_REGION_US"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "IxsafenRegion",
      listOf("IXSAFEN_REGION_UNSPECIFIED", "IXSAFEN_REGION_US")
    )

    fun knownValues(): Array<IxsafenRegion> = arrayOf(
      IXSAFEN_REGION_UNSPECIFIED,
      IXSAFEN_REGION_US,
    )

    /**
     * Scans values(), UNKNOWN__ included, so an unlisted string such as "FOO" and the string
     * "UNKNOWN__" itself both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IxsafenRegion = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
