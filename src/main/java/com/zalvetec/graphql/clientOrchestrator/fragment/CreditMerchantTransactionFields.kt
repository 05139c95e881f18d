package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.e0_2

/**
 * Every field is non-nullable, so an instance always holds all six values.
 */
data class CreditMerchantTransactionFields(
  val id: String,
  val title: String,
  val category: Int,
  val transactionAmountValue: Int,
  val transactionExponent: Int,
  val transactionAmountCurrencyISO: String
) : e0_2.a_2
