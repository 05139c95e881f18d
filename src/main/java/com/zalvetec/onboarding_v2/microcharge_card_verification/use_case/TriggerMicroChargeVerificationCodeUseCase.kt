/*
 * Requests a micro-charge verification code for a card and turns the data source's response into a
 * result the caller can branch on. The card id is rewrapped as CardIdData, the data source call is
 * awaited, and its response is mapped to a single result case.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.use_case

import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.TriggerMicroChargeVerificationCodeDataSource
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.CardIdData
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.repository.model.TriggerMicroChargeVerificationCodeResponse
import com.zalvetec.onboarding_v2.microcharge_card_verification.model.CardId

class TriggerMicroChargeVerificationCodeUseCase(
    private val triggerMicroChargeVerificationCodeDataSource: TriggerMicroChargeVerificationCodeDataSource,
) {
    /**
     * Copies the wrapped cardId value into the data-layer type, so the data source receives
     * CardIdData rather than the domain CardId.
     */
    private fun mapToCardIdData(cardId: CardId): CardIdData {
        return CardIdData(cardId.cardId)
    }

    /**
     * Suspends until the data source answers; there is no try/catch here, so anything the data
     * source throws reaches the caller unchanged.
     */
    suspend operator fun invoke(cardId: CardId): TriggerMicroChargeVerificationCodeResult {
        val response = triggerMicroChargeVerificationCodeDataSource.invoke(mapToCardIdData(cardId))
        // Any response other than the three named ones falls to the else branch and becomes
        // UnhandledError.
        return when(response) {
            TriggerMicroChargeVerificationCodeResponse.NewMicroChargeCodeSuccess -> TriggerMicroChargeVerificationCodeResult.Success
            TriggerMicroChargeVerificationCodeResponse.NewMicroChargeCodeError -> TriggerMicroChargeVerificationCodeResult.Error
            TriggerMicroChargeVerificationCodeResponse.NoInternet -> TriggerMicroChargeVerificationCodeResult.NoInternet
            else -> TriggerMicroChargeVerificationCodeResult.UnhandledError
        }
    }
}
