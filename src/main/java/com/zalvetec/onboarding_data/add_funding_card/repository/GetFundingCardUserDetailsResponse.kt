package com.zalvetec.onboarding_data.add_funding_card.repository

/**
 * A `when` over Success and Failure is exhaustive without an else branch, because the class is
 * sealed.
 */
sealed class GetFundingCardUserDetailsResponse {
  /**
   * Every name and address field is nullable, so callers must handle each one being absent
   * independently.
   */
  data class Success(
    val firstName: String?,
    val lastName: String?,
    val buildingNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val countryCode: String?,
    val city: String?,
    val state: String?
  ) : GetFundingCardUserDetailsResponse()
  object Failure : GetFundingCardUserDetailsResponse()
}
