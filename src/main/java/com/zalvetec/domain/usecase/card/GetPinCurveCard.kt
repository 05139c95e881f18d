/*
 * Reads a card's PIN from CardRepository by its string card id and converts the response into
 * GetPinCurveCardResult, with the same success, no-internet and server-error split as the other
 * card lookups.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetPinCurveCardResponse
import com.zalvetec.domain.entity.card.GetPinCurveCardResult

class GetPinCurveCard(private val cardRepository: CardRepository) {
    suspend operator fun invoke(curveCardId: String): GetPinCurveCardResult {
        return when (val cardPINResponse = cardRepository.getPinCurveCard(curveCardId)) {
            is GetPinCurveCardResponse.Success -> {
                GetPinCurveCardResult.Success(
                    pin = cardPINResponse.pin
                )
            }
            GetPinCurveCardResponse.NoInternet -> {
                GetPinCurveCardResult.NoInternet
            }
            is GetPinCurveCardResponse.ServerError -> {
                // Only 400 is distinguished; every other code, including 401 and 403, maps to
                // ServerError.
                when (cardPINResponse.code) {
                    400 -> {
                        GetPinCurveCardResult.BadRequestError
                    }
                    else -> {
                        GetPinCurveCardResult.ServerError
                    }
                }
            }
            // Of these card lookups only the PIN one has this outcome, and it is passed straight
            // through rather than treated as an error code.
            GetPinCurveCardResponse.VerifyPhoneNumber -> {
                GetPinCurveCardResult.VerifyPhoneNumber
            }
        }
    }
}
