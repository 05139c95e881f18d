/*
 * Holds a payment error's code and date, plus an optional nested value with amount, currency and
 * exponent.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class PaymentError(
  val code: String,
  val date: String,
  val value: Value?
) : Fragment.Data {
  data class Value(
    val amount: Int,
    val currency: String,
    val exponent: Int?
  )
}
