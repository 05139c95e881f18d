/*
 * Holds one decoded country fragment with a single optional country code.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Country(
  val countryCode: String?
) : Fragment.Data
