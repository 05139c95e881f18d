/*
 * Holds one transaction fragment: id, title, currency code and three integer fields, none of them
 * nullable.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class CreditMerchantTransactionFields(
  val id: String,
  val title: String,
  val category: Int,
  val transactionAmountValue: Int,
  val transactionExponent: Int,
  val transactionAmountCurrencyISO: String
) : Fragment.Data
