package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.e0_2

/**
 * Holds one optional country code, null when absent from the input.
 */
data class Country(
  val countryCode: String?
) : e0_2.a_2
