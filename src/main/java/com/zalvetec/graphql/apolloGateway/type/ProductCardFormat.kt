package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class ProductCardFormat(val rawValue: String) {
  PHYSICAL("PHYSICAL"),
  VIRTUAL("VIRTUAL"),
  /**
   * Fallback for raw values that this version of the schema does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Name list excludes UNKNOWN__; keep it matched with the entries above.
     */
    val type: EnumType = EnumType(
      "ProductCardFormat",
      listOf("PHYSICAL", "VIRTUAL")
    )
    /**
     * All the [ProductCardFormat] values that are known to this version of the schema.
     */
    fun knownValues(): Array<ProductCardFormat> = arrayOf(
      PHYSICAL,
      VIRTUAL
    )

    /**
     * Exact, case-sensitive match: "virtual" yields UNKNOWN__ rather than VIRTUAL.
     */
    fun safeValueOf(rawValue: String): ProductCardFormat = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
