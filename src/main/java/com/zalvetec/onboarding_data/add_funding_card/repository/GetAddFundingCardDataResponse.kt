/*
 * Result of fetching add-funding-card data: Success with two nullable fields, or a payload-free
 * Failure.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

sealed class GetAddFundingCardDataResponse {
  data class Success(
    val aioRepaymentTermsUrl: String?,
    val canSkipAddCard: Boolean?
  ) : GetAddFundingCardDataResponse()
  object Failure : GetAddFundingCardDataResponse()
}
