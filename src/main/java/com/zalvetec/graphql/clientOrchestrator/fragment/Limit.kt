/*
 * Holds the eight non-null fields of one limit record. charge is the only Double.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Limit(
  val id: String,
  val type: String,
  val limit: Int,
  val currency: String,
  val exponent: Int,
  val charge: Double,
  val `fee`: Int,
  val period: Int,
) : Fragment.Data
