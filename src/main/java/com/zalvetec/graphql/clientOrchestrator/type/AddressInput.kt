/*
 * Address input where kind, addressLine1, postcode, city and countryCode are required, and Absent
 * optionals are omitted, unlike Optional.Present(null).
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val kind: AddressKind,
  val houseNumber: Optional<String?> = Optional.Absent,
  val addressLine1: String,
  val addressLine2: Optional<String?> = Optional.Absent,
  val postcode: String,
  val city: String,
  val countryCode: String,
  val state: Optional<String?> = Optional.Absent
)
