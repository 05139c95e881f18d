/*
 * Immutable holder for one subscription limit read from a GraphQL fragment, where every one of the
 * eight fields is non-null.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionLimit(
  val charge: Double,
  val currency: String,
  val exponent: Int,
  val fee: Int,
  val id: String,
  val limit: Int,
  val period: Int,
  val type: String,
) : Fragment.Data
