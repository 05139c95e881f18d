package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * States in which credit account expiration date can be.
 */
@Suppress("warnings")
enum class CreditAccountExpirationStatus(val rawValue: String) {
  CREATED(rawValue = "CREATED"),
  EXPIRED(rawValue = "EXPIRED"),
  /**
   * An unspecified Credit Account expiration status.
   */
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  /**
   * Auto generated constant for unknown values.
   * Avoid switching on this value, instead switch on known values and use else for unknown values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * safeValueOf matches rawValue exactly, so "created" or any unlisted value yields UNKNOWN__.
   */
  companion object {
    /**
     * This list leaves out UNKNOWN__, as knownValues() does; update both when adding a constant.
     */
    val type = EnumType("CreditAccountExpirationStatus",
        listOf("CREATED", "EXPIRED", "UNSPECIFIED"))

    /**
     * Returns all enum values except UNKNOWN__.
     */
    fun knownValues(): Array<CreditAccountExpirationStatus> = values().filterNot { it ==
        UNKNOWN__ }.toTypedArray()

    /**
     * Converts [rawValue] into an enum instance, like [valueOf] do.
     * Maps unknown value to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditAccountExpirationStatus = values().firstOrNull()
        { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
