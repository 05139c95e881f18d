/*
 * Maps preference names between raw strings and enum constants, with UNKNOWN__ catching any string
 * not among the eleven listed names. The companion's EnumType carries the same eleven strings,
 * knownValues returns those eleven constants without the fallback, and safeValueOf turns an
 * incoming string into a constant.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class PreferenceName(val rawValue: String) {
  CRYPTO_REWARDS_ENABLED("CRYPTO_REWARDS_ENABLED"),
  CURVE_BOOST_ENABLED("CURVE_BOOST_ENABLED"),
  CURVE_DEFAULT_PAYMENT_ENABLED("CURVE_DEFAULT_PAYMENT_ENABLED"),
  CURVE_FRONTED_ENABLED("CURVE_FRONTED_ENABLED"),
  KISS_DATA_SHARING_ALLOWED("KISS_DATA_SHARING_ALLOWED"),
  OPT_IN_COMMERCIAL_CARDS_FEES("OPT_IN_COMMERCIAL_CARDS_FEES"),
  OPT_OUT_AUTO_ACTIVATE_OFFERS("OPT_OUT_AUTO_ACTIVATE_OFFERS"),
  OPT_OUT_BRANCH_IO("OPT_OUT_BRANCH_IO"),
  SELECTED_LANGUAGE("SELECTED_LANGUAGE"),
  SMART_RULES_DISABLED("SMART_RULES_DISABLED"),
  SMART_RULE_CATEGORY_PRIORITY("SMART_RULE_CATEGORY_PRIORITY"),
  /**
   * Fallback for raw values that this version of the schema does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists each raw value except UNKNOWN__; a constant added above has to be added here and to
     * knownValues as well, since nothing in the code links the three lists.
     */
    val type: EnumType = EnumType(
      "PreferenceName",
      listOf("CRYPTO_REWARDS_ENABLED", "CURVE_BOOST_ENABLED", "CURVE_DEFAULT_PAYMENT_ENABLED",
          "CURVE_FRONTED_ENABLED", "KISS_DATA_SHARING_ALLOWED", "OPT_IN_COMMERCIAL_CARDS_FEES",
          "OPT_OUT_AUTO_ACTIVATE_OFFERS", "OPT_OUT_BRANCH_IO", "SELECTED_LANGUAGE", "SMART_RULES_DISABLED",
          "SMART_RULE_CATEGORY_PRIORITY")
    )
    /**
     * All the [PreferenceName] values that are known to this version of the schema.
     */
    fun knownValues(): Array<PreferenceName> = arrayOf(
      CRYPTO_REWARDS_ENABLED,
      CURVE_BOOST_ENABLED,
      CURVE_DEFAULT_PAYMENT_ENABLED,
      CURVE_FRONTED_ENABLED,
      KISS_DATA_SHARING_ALLOWED,
      OPT_IN_COMMERCIAL_CARDS_FEES,
      OPT_OUT_AUTO_ACTIVATE_OFFERS,
      OPT_OUT_BRANCH_IO,
      SELECTED_LANGUAGE,
      SMART_RULES_DISABLED,
      SMART_RULE_CATEGORY_PRIORITY
    )

    /**
     * Scans every constant, the fallback included, comparing exact case-sensitive strings:
     * "SELECTED_LANGUAGE" gives SELECTED_LANGUAGE, "selected_language" gives UNKNOWN__, and
     * "UNKNOWN__" itself also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreferenceName = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
