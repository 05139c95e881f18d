/*
 * Fetches the Curve card from CurveCardRepository and maps each repository response to the
 * matching CurveCardResult, passing the card on only on success.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.api.model.CurveCardResult
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.carddetails.repository.CurveCardRepository
import com.zalvetec.carddetails.repository.CurveCardResponse

internal class GetCurveCardUseCaseImpl(
    private val curveCardRepository: CurveCardRepository,
) : GetCurveCardUseCase {
    override suspend fun invoke(): CurveCardResult {
        // With no else branch, adding a response subtype stops compilation until it is mapped
        // here.
        return when (val response = curveCardRepository.getCurveCard()) {
            is CurveCardResponse.Success -> CurveCardResult.Success(curveCard = response.curveCard)
            is CurveCardResponse.NoInternet -> CurveCardResult.NoInternet
            is CurveCardResponse.ServerError -> CurveCardResult.ServerError
        }
    }
}
