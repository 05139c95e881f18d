package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import ra.e0_2

/**
 * Only kind is required; every other address part may be null.
 */
data class AddressDetails(
  val kind: AddressKind,
  val houseNumber: String?,
  val addressLine1: String?,
  val addressLine2: String?,
  val city: String?,
  val postcode: String?,
  val countryCode: String?,
  val state: String?
) : e0_2.a_2
