/*
 * Describes a funding source with an id, image URL, nickname and optional expiry and last digits.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import com.apollographql.apollo3.api.Fragment

data class AispFundingSource(
   val fundingSourceId: String,
   val imageUrl: String,
   val expiryMonth: Int?,
   val expiryYear: Int?,
   val nickname: String,
   val lastFourDigits: String?
) : Fragment.Data
