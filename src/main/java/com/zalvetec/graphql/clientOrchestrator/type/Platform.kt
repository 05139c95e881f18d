package com.zalvetec.graphql.clientOrchestrator.type

import ra.c0_2

enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: c0_2 = c0_2(
      "Platform",
      listOf("ANDROID", "IOS")
    )

    /**
     * Leaves out UNKNOWN__, the fallback that safeValueOf returns.
     */
    fun knownValues(): Array<Platform> = arrayOf(
      ANDROID,
      IOS,
    )

    /**
     * Never throws: "android", or any other unmatched string, gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
