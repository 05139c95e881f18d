/*
 * Fetches a wallet payload for the user's card in two steps. First the card use case supplies the
 * global card id, which must parse as an integer; then the card repository is asked for the
 * payload, with the payload type's label used as the wallet type. Each failure stops the flow with
 * its own error case.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.api.model.CurveCardResult
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase.PayloadType
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase.Result
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse

internal class GetCurveCardPayloadUseCaseImpl(
    private val cardRepository: CardRepository,
    private val getCurveCardUseCase: GetCurveCardUseCase,
) : GetCurveCardPayloadUseCase {
    override suspend fun invoke(
        payloadType: PayloadType
    ): Result {

        // An id of "123" becomes 123. A non-numeric id returns NotInteger, and any non-success
        // card result returns ErrorGettingCardId, both before the repository is called.
        val globalCurveCardId = when (val curveCardResult = getCurveCardUseCase()) {
            is CurveCardResult.Success -> curveCardResult.curveCard.globalCardId.toIntOrNull()
                ?: return Result.Error(e = Result.ErrorCase.NotInteger)
            else -> return Result.Error(e = Result.ErrorCase.ErrorGettingCardId)
        }

        return when (val payloadResult = cardRepository.getCardPayload(
            walletType = payloadType.label,
            globalCardId = globalCurveCardId
        )) {
            is GetPayloadCurveCardResponse.Success -> {
                Result.Success(payload = payloadResult.payload)
            }

            else -> {
                // Only this payload failure is logged; the card-id failures return without
                // logging.
                LOG.e("GetCurveCardPayloadUseCase: Error getting curve card payload for ${payloadType.label}")
                Result.Error(e = Result.ErrorCase.ErrorGettingPayload)
            }
        }
    }
}
