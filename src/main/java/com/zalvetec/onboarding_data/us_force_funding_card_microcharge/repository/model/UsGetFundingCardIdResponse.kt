/*
 * Outcome of the card id lookup. Success may hold a null id, which is distinct from the failure
 * cases.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model

sealed class UsGetFundingCardIdResponse {
    object NoInternet : UsGetFundingCardIdResponse()
    object ServerError : UsGetFundingCardIdResponse()
    data class Success(val cardId: String?) : UsGetFundingCardIdResponse()
}
