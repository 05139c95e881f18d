package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class ProductBinType(val rawValue: String) {
  CREDIT("CREDIT"),
  DEBIT("DEBIT"),
  /**
   * Fallback for raw values that this version of the schema does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Name list excludes UNKNOWN__; keep it matched with the entries above.
     */
    val type: EnumType = EnumType(
      "ProductBinType",
      listOf("CREDIT", "DEBIT")
    )
    /**
     * All the [ProductBinType] values that are known to this version of the schema.
     */
    fun knownValues(): Array<ProductBinType> = arrayOf(
      CREDIT,
      DEBIT
    )

    /**
     * Exact, case-sensitive match: "credit" yields UNKNOWN__ rather than CREDIT.
     */
    fun safeValueOf(rawValue: String): ProductBinType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
