/*
 * Fetches a Curve Pay token for a card from the card repository and maps each repository response
 * onto the service-layer result type.
 */
package com.zalvetec.curvepay.usecase

import com.zalvetec.curve_pay_services.model.CurvePayTokenResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayTokenUseCase
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.CurvePayTokenResponse

class GetCurvePayTokenUseCaseImpl internal constructor(
    private val cardRepository: CardRepository
) : GetCurvePayTokenUseCase {

    /**
     * The when expression has no else branch, so it covers every response case, and a new response
     * subtype must be mapped here; payload and jwt are passed through, and server errors keep the
     * repository's message.
     */
    override suspend fun invoke(globalCardId: Int): CurvePayTokenResult =
        when (val tokenResponse = cardRepository.getCurvePayToken(globalCardId = globalCardId)) {
            is CurvePayTokenResponse.Success -> {
                CurvePayTokenResult.Success(
                    payload = tokenResponse.payload, jwt = tokenResponse.jwt
                )
            }

            is CurvePayTokenResponse.Error -> {
                CurvePayTokenResult.ServerError(message = tokenResponse.message)
            }

            is CurvePayTokenResponse.NoInternet -> {
                CurvePayTokenResult.NoInternet
            }
        }
}
