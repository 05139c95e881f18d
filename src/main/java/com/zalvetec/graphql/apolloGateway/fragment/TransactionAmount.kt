/*
 * Immutable fragment holding currencyISO with integer amountValue and amountExponent, none
 * nullable.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class TransactionAmount(
  val currencyISO: String,
  val amountValue: Int,
  val amountExponent: Int
) : Fragment.Data
