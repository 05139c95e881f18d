/*
 * Supplies the query parameters for a state change call: microcharge and 3DS requests add card_id
 * with the request's card id, and every other request, including null, gives an empty map.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.mapper

import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

class ChangeStateRequestQueryMapper {
    fun <T : OnboardingStep<out Payload>, E : ChangeStateError> map(request: ChangeStateRequest<T, E>?): Map<String, String> =
        when (request) {
            is ChangeStateRequest.VerifyMicrocharge -> mapOf("card_id" to request.cardId)
            is ChangeStateRequest.VerifyThreeDs -> mapOf("card_id" to request.cardId)
            else -> emptyMap()
        }
}
