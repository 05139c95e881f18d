/*
 * Maps the schema's LoyaltyMerchantDataInputType enum, with two known values, to Kotlin constants
 * that keep their wire strings.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyMerchantDataInputType(
  val rawValue: kotlin.String,
) {
  SCANNER("SCANNER"),
  MANUAL("MANUAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyMerchantDataInputType", listOf("SCANNER","MANUAL"))

    fun knownValues(): Array<LoyaltyMerchantDataInputType> = arrayOf(
      SCANNER,
      MANUAL,
    )

    /**
     * "SCANNER" and "MANUAL" map to their constants, and any other string returns UNKNOWN__ rather
     * than throwing.
     */
    fun safeValueOf(rawValue: String): LoyaltyMerchantDataInputType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
