/*
 * Holds a phone number's integer prefix and string number, plus a verified flag.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class PhoneNumberDetails(
  val prefix: Int,
  val number: String,
  val verified: Boolean
) : Fragment.Data
