/*
 * Maps raw DirectCreditState strings to enum constants, falling back to UNKNOWN__ for unmatched
 * text; type and knownValues both list the seven named states and leave UNKNOWN__ out.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

public enum class DirectCreditState(
  public val rawValue: String,
) {
  CardReady("CardReady"),
  Delinquent("Delinquent"),
  NoDebitCardAdded("NoDebitCardAdded"),
  NoPaymentDue("NoPaymentDue"),
  PaymentDue("PaymentDue"),
  PaymentPastDue("PaymentPastDue"),
  Unspecified("Unspecified"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DirectCreditState", listOf("CardReady", "Delinquent", "NoDebitCardAdded", "NoPaymentDue", "PaymentDue", "PaymentPastDue", "Unspecified"))

    /**
     * Scans values(), which includes UNKNOWN__, with a case-sensitive match: "PaymentDue" gives
     * PaymentDue, "paymentdue" gives UNKNOWN__, and nothing throws.
     */
    public fun safeValueOf(rawValue: String): DirectCreditState {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }

    /**
     * Builds a new array on each call.
     */
    public fun knownValues(): Array<DirectCreditState> = arrayOf(CardReady, Delinquent,
        NoDebitCardAdded, NoPaymentDue, PaymentDue, PaymentPastDue, Unspecified,)
  }
}
