/*
 * Holds one decoded address fragment: a required AddressKind and seven nullable text parts, built
 * and written by AddressDetailsImpl_ResponseAdapter.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.apollographql.apollo3.api.Fragment

data class AddressDetails(
  val kind: AddressKind,
  val houseNumber: String?,
  val addressLine1: String?,
  val addressLine2: String?,
  val city: String?,
  val postcode: String?,
  val countryCode: String?,
  val state: String?
) : Fragment.Data
