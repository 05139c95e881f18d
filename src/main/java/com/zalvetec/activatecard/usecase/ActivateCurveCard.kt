/*
 * Maps the repository's card-activation response to a result for callers. Success fields are
 * copied across, no-internet passes through unchanged, and server failures become either a
 * wrong-PAN result or a generic error.
 */
package com.zalvetec.activatecard.usecase

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.ActivateCurveCardErrorState
import com.zalvetec.domain.entity.card.ActivateCurveCardResponse
import com.zalvetec.domain.entity.card.ActivateCurveCardResult

class ActivateCurveCard(private val cardRepository: CardRepository) {

    /**
     * Called as a function. A null pan is the default and goes to the repository unchanged.
     */
    suspend operator fun invoke(pan: String? = null): ActivateCurveCardResult {
        return when (val response = cardRepository.activateCurveCard(pan)) {
            is ActivateCurveCardResponse.Success -> ActivateCurveCardResult.Success(
                cardId = response.cardId,
                expiryDate = response.expiryDate,
                firstSix = response.firstSix,
                lastFour = response.lastFour,
                status = response.status
            )
            ActivateCurveCardResponse.NoInternet -> ActivateCurveCardResult.NoInternet
            is ActivateCurveCardResponse.ServerError ->
                when (response.failure) {
                    // Input-validation failure is the only server error reported as WrongPan.
                    // Activation and other failures both become GenericError.
                    ActivateCurveCardErrorState.INPUT_VALIDATION_EXCEPTION -> ActivateCurveCardResult.WrongPan
                    ActivateCurveCardErrorState.CURVE_ACTIVATION_EXCEPTION,
                    ActivateCurveCardErrorState.OTHER -> ActivateCurveCardResult.GenericError
                }
        }
    }
}
