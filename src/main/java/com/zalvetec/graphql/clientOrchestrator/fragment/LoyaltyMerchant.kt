/*
 * Holds one merchant's settings as non-null values. LoyaltyCard.Merchant gets its instance from
 * LoyaltyMerchantImpl_ResponseAdapter, which reads the merchant's JSON object again after the
 * rewind.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchantDataInputType
import com.apollographql.apollo3.api.Fragment

data class LoyaltyMerchant(
  val id: String,
  val name: String,
  val logoURL: String,
  val backgroundColor: String,
  val textColor: String,
  val defaultCardType: LoyaltyCardType,
  val keyboardType: LoyaltyCardCodeKeyboardType,
  val dataInputType: LoyaltyMerchantDataInputType,
  val regions: List<String>,
  val searchTerms: List<String>,
  val dataValidationRegex: String,
) : Fragment.Data
