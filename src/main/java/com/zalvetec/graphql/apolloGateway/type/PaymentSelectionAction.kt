package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * PaymentSelectionAction describes the re-routing of a payment based on various payment selection conditions.
 */
enum class PaymentSelectionAction(
  val rawValue: String
) {
  /**
   * change card because the payment failed
   */
  CHANGECARD("CHANGECARD"),
  /**
   * downgrade has occurred
   */
  DOWNGRADE("DOWNGRADE"),
  /**
   * Failure event
   */
  FAILURE("FAILURE"),
  /**
   * upgrade has occurred
   */
  UPGRADE("UPGRADE"),
  /**
   * Catch-all for unrecognised raw values; it never appears in the schema list or knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentSelectionAction", listOf("CHANGECARD", "DOWNGRADE",
        "FAILURE", "UPGRADE"))

    fun knownValues(): Array<PaymentSelectionAction> = arrayOf(CHANGECARD, DOWNGRADE, FAILURE,
        UPGRADE)

    /**
     * The match is exact, so "upgrade" in lower case does not match UPGRADE and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentSelectionAction {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
