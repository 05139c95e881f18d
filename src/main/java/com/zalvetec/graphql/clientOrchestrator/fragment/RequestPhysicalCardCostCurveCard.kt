/*
 * Models a card's globalId and optional billing address, whose address fields sit in a
 * RequestPhysicalCardAddress fragment beside the object's __typename.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

public data class RequestPhysicalCardCostCurveCard(
  public val globalId: Int?,
  public val billingAddress: BillingAddress?,
) : Fragment.Data {
  public data class BillingAddress(
    public val __typename: String,
    public val requestPhysicalCardAddress: RequestPhysicalCardAddress,
  )
}
