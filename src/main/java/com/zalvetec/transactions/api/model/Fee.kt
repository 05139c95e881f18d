/*
 * Describes one named charge: its kind, drawn from a closed set of singletons, and its amount.
 */
package com.zalvetec.transactions.api.model

data class Fee(
  val name: String,
  val type: Type,
  val amount: MonetaryAmount,
) {

  /**
   * Sealed, so when expressions over fee kinds must cover every object, including Unknown.
   */
  sealed interface Type {
    object Unknown : Type
    object Fronted : Type
    object DebitFrontedCredit : Type
    object FxWeekend : Type
    object FxTransactionLimitExceeded : Type
    object AtmSpendWithdrawalLimitExceeded : Type
    object AtmWithdrawalLimitExceeded : Type
    object CommercialCard : Type
    object ForeignCard : Type
  }
}
