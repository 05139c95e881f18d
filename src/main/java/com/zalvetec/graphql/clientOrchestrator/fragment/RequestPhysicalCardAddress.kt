/*
 * Holds one address as returned by the server. kind is always present, while each other part may
 * be null.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.apollographql.apollo3.api.Fragment

public data class RequestPhysicalCardAddress(
  public val kind: AddressKind,
  public val houseNumber: String?,
  public val addressLine1: String?,
  public val addressLine2: String?,
  public val city: String?,
  public val postcode: String?,
  public val countryCode: String?,
) : Fragment.Data
