/*
 * Holds one digital card's fields; only deletedAt and panUniqueReference are optional.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class DigitalCard(
  val id: String,
  val deletedAt: String?,
  val panUniqueReference: String?,
  val wallet: String,
  val mdesToken: String
) : Fragment.Data
