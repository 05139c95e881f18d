/*
 * Holds one card's response data; each digital card and the billing address wrap __typename around
 * a separately defined fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class CurveCard(
    val globalId: Int?,
    val cardColor: String?,
    val design: String?,
    val tier: String?,
    val cardType: String?,
    val expiryDate: String?,
    val firstSixDigits: String?,
    val lastFourDigits: String?,
    val status: Int?,
    val digitalCards: List<DigitalCard>,
    val billingAddress: BillingAddress?
) : Fragment.Data {
    /**
     * One list element, holding its __typename and the DigitalCard fragment's data, both taken
     * from the same JSON object.
     */
    data class DigitalCard(
        val __typename: String,
        val digitalCard: com.zalvetec.graphql.clientOrchestrator.fragment.DigitalCard
    )

    data class BillingAddress(
        val __typename: String,
        val addressDetails: AddressDetails
    )
}
