/*
 * Holds the offer fragment's fields. offerTerms, offerTermsURL, merchantLogoURL and expiresAt may
 * be null.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Fragment

data class Offer(
  val id: String,
  val merchantName: String,
  val shortTitle: String,
  val title: String,
  val description: String,
  val offerTerms: String?,
  val offerTermsURL: String?,
  val tags: List<String>,
  val isActivated: Boolean,
  val isUpgradeAvailable: Boolean,
  val isNew: Boolean,
  val isExpiring: Boolean,
  val category: String,
  val offerType: OfferType,
  val merchantLogoURL: String?,
  val expiresAt: String?,
  val createdAt: String,
) : Fragment.Data {
  /**
   * Pairs the response's __typename with the OfferType fragment data. The property type is fully
   * qualified because this nested class shadows that fragment's name.
   */
  data class OfferType(
    val __typename: String,
    val offerType: com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType,
  )
}
