package com.zalvetec.domain.entity.user

/**
 * Three outcomes. Unlike GetDranebexAssistantsResult, there is no Disabled case, and failures are
 * ServerError.
 */
sealed class GetDranebexAssistantsResponse {
    data class Success(val free: String, val premium: String, val premiumOOH: String) : GetDranebexAssistantsResponse()
    object NoInternet : GetDranebexAssistantsResponse()
    object ServerError : GetDranebexAssistantsResponse()
}
