/*
 * Contract for triggering a new microcharge verification code for the card in cardIdData. Callers
 * branch on the returned response value.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source

import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.CardIdData
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.TriggerMicroChargeVerificationCodeResponse

interface TriggerMicroChargeVerificationCodeDataSource {
    suspend operator fun invoke(cardIdData: CardIdData): TriggerMicroChargeVerificationCodeResponse
}
