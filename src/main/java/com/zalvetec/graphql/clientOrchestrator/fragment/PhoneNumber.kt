/*
 * Holds a phone number as an integer prefix and the number as a string.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class PhoneNumber(
  val prefix: Int,
  val number: String
) : Fragment.Data
