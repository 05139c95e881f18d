/*
 * Holds one variant fragment: a required description string and value string.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Fragment

data class Variants(
  val description: String,
  val value: String
) : Fragment.Data
