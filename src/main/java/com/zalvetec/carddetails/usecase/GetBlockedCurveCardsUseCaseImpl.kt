/*
 * Implements the blocked-card use case by calling the card repository once. It translates each of
 * the three response kinds one-to-one into the public result type and passes the blocked card list
 * through on success.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.api.model.BlockedCurveCardsResult
import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.carddetails.repository.CurveCardRepository
import com.zalvetec.carddetails.repository.GetCurveCardBlockedResponse

internal class GetBlockedCurveCardsUseCaseImpl(
    private val curveCardRepository: CurveCardRepository
) : GetBlockedCurveCardsUseCase {
    /**
     * NoInternet from the repository becomes NoNetwork in the result.
     */
    override suspend fun invoke(): BlockedCurveCardsResult =
        when (val response = curveCardRepository.getCurveCardBlocked()) {
            is GetCurveCardBlockedResponse.NoInternet -> BlockedCurveCardsResult.NoNetwork
            is GetCurveCardBlockedResponse.ServerError -> BlockedCurveCardsResult.ServerError
            is GetCurveCardBlockedResponse.Success -> BlockedCurveCardsResult.Success(response.cardBlockedList)
        }
}
