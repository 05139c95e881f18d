/*
 * Holds a period as an interval string and an integer count of intervals.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Period(
  val interval: String,
  val intervalCount: Int
) : Fragment.Data
