/*
 * Maps the schema's LoyaltyCardType enum to Kotlin. It has fourteen known values plus the
 * UNKNOWN__ fallback, and each constant keeps its wire string in rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyCardType(
  val rawValue: kotlin.String,
) {
  /**
   * UNKNOWN is a real schema value, separate from the UNKNOWN__ fallback, so
   * safeValueOf("UNKNOWN") returns UNKNOWN.
   */
  UNKNOWN("UNKNOWN"),
  CODE_128("CODE_128"),
  EAN_13("EAN_13"),
  CODE_39("CODE_39"),
  ITF("ITF"),
  QR_CODE("QR_CODE"),
  EAN_8("EAN_8"),
  GS1_128("GS1_128"),
  UPC_A("UPC_A"),
  PDF_417("PDF_417"),
  DATA_MATRIX("DATA_MATRIX"),
  CODA_BAR("CODA_BAR"),
  AZTEC("AZTEC"),
  RSS_DATABAR_EXPANDED("RSS_DATABAR_EXPANDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyCardType", listOf("UNKNOWN","CODE_128","EAN_13","CODE_39","ITF","QR_CODE","EAN_8","GS1_128","UPC_A","PDF_417","DATA_MATRIX","CODA_BAR","AZTEC","RSS_DATABAR_EXPANDED"))

    fun knownValues(): Array<LoyaltyCardType> = arrayOf(
      UNKNOWN,
      CODE_128,
      EAN_13,
      CODE_39,
      ITF,
      QR_CODE,
      EAN_8,
      GS1_128,
      UPC_A,
      PDF_417,
      DATA_MATRIX,
      CODA_BAR,
      AZTEC,
      RSS_DATABAR_EXPANDED,
    )

    /**
     * Scans all fifteen constants in declaration order: "QR_CODE" gives QR_CODE, while "qr_code"
     * or an unlisted value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LoyaltyCardType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
