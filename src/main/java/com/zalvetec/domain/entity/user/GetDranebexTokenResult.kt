/*
 * Five outcomes, and only Success carries data: token and brandId may be null, but
 * useConversationAssistants, unlike in GetDranebexTokenResponse, may not.
 */
package com.zalvetec.domain.entity.user

sealed class GetDranebexTokenResult {

    data class Success(val token: String?, val brandId: String?, val useConversationAssistants: Boolean) : GetDranebexTokenResult()
    object Unauthorised : GetDranebexTokenResult()
    object NoNetwork : GetDranebexTokenResult()
    object Disabled : GetDranebexTokenResult()
    object UnhandledError : GetDranebexTokenResult()
}
