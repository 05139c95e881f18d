/*
 * Fetches the support token and brand ID first. Only when that result allows conversation
 * assistants does it fetch the assistant IDs, then picks premium or free by the caller's flag. The
 * two calls run in sequence, and the second is skipped otherwise.
 */
package com.zalvetec.customersupport.usecase

import com.zalvetec.domain.entity.user.GetDranebexAssistantsResult
import com.zalvetec.domain.entity.user.GetDranebexTokenResult
import com.zalvetec.domain.usecase.user.GetDranebexAssistants
import com.zalvetec.domain.usecase.user.GetDranebexToken

class GetTokenBrandIdAssistantId(
    private val getDranebexAssistants: GetDranebexAssistants,
    private val getDranebexToken: GetDranebexToken
) {

    suspend operator fun invoke(isPremium: Boolean): TokenBrandIdAssistantId {
        var brandId: String? = null
        var token: String? = null
        var useConversationAssistants = false

        // Any non-success result leaves the token and brand ID null and assistants off, so the
        // assistants lookup is never made.
        when (val tokenResult = getDranebexToken()) {
            is GetDranebexTokenResult.Success -> {
                brandId = tokenResult.brandId
                token = tokenResult.token
                useConversationAssistants = tokenResult.useConversationAssistants
            }

            else -> {}
        }

        val assistantId: String? =
            if (useConversationAssistants) {
                // For example, a successful token result with assistants on and isPremium false
                // yields the free ID. A failed lookup yields null but keeps the token.
                when (val assistantsResult = getDranebexAssistants()) {
                    is GetDranebexAssistantsResult.Success ->
                        if (isPremium) assistantsResult.premium else assistantsResult.free

                    else -> null
                }
            } else {
                null
            }

        return TokenBrandIdAssistantId(
            token = token,
            brandId = brandId,
            assistantId = assistantId
        )
    }
}
