package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case

/**
 * Result class for user funding card id
 * Success carries the funding card id, which may be null
 * ServerError indicates a failure reported by the server
 * NoInternet indicates failure due to the user having no internet connection
 */
sealed class GetFundingCardIdResult {
    /**
     * A successful call can still carry no card id, so callers must handle null here too.
     */
    data class Success(val cardId: String?) : GetFundingCardIdResult()
    object ServerError : GetFundingCardIdResult()
    object NoInternet : GetFundingCardIdResult()
}
