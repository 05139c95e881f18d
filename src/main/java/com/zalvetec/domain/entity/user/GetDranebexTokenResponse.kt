package com.zalvetec.domain.entity.user

sealed class GetDranebexTokenResponse {
    /**
     * All fields are nullable, but GetDranebexTokenResult.Success requires a non-null
     * useConversationAssistants.
     */
    data class Success(val token: String?, val brandId: String?, val useConversationAssistants: Boolean?) : GetDranebexTokenResponse()
    object NoInternet : GetDranebexTokenResponse()
    object ServerError : GetDranebexTokenResponse()
}
