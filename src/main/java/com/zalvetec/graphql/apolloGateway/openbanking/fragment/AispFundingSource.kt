package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import ra.e0_2

/**
 * Only expiryMonth, expiryYear and lastFourDigits may be null.
 */
data class AispFundingSource(
   val fundingSourceId: String,
   val imageUrl: String,
   val expiryMonth: Int?,
   val expiryYear: Int?,
   val nickname: String,
   val lastFourDigits: String?
) : e0_2.a_2
