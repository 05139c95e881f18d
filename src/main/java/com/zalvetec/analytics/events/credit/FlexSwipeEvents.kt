/*
 * Holds the analytics events for two screens shown when a transaction is ineligible: a
 * blocked-account variant and a generic-transaction variant. Each screen has one screen view plus
 * back, customer-support and expand-question taps. Every property gets its value through a
 * delegate that LazyEvents builds from a fixed event key.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object FlexSwipeEvents {
  val ineligibleTransactionBlockedAccountScreenView: ScreenViewEvent by LazyEvents.screenView("flex_ineligible_transaction_blocked_account")
  val ineligibleTransactionBlockedAccountBackTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_blocked_account_back")
  val ineligibleTransactionBlockedAccountCustomerSupportTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_blocked_account_customer_support")
  /**
   * The key ends in expand_question while the property name says QuestionTap, so search analytics
   * data by the key string rather than the property name.
   */
  val ineligibleTransactionBlockedAccountQuestionTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_blocked_account_expand_question")
  val ineligibleTransactionGenericTransactionScreenView: ScreenViewEvent by LazyEvents.screenView("flex_ineligible_transaction_generic_transaction")
  val ineligibleTransactionGenericTransactionBackTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_generic_transaction_back")
  val ineligibleTransactionGenericTransactionCustomerSupportTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_generic_transaction_customer_support")
  val ineligibleTransactionGenericTransactionQuestionTap: ButtonClickEvent by LazyEvents.buttonTap("flex_ineligible_transaction_generic_transaction_expand_question")
}
