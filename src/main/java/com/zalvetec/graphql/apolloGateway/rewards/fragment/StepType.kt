/*
 * Holds one step fragment as a required title string and message string.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Fragment

data class StepType(
  val title: String,
  val message: String
) : Fragment.Data
