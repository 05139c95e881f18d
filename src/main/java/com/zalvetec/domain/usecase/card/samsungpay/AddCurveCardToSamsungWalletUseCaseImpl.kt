/*
 * Fetches the card's Samsung payload first and, only if that succeeds, hands it to the Samsung Pay
 * wrapper, then translates the wrapper's outcome into this use case's result. A failure in either
 * step becomes an Error with a fixed message.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCase.Result
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase
import com.zalvetec.domain.usecase.card.AddCardResult
import com.zalvetec.domain.usecase.card.SamsungPayWrapper

class AddCurveCardToSamsungWalletUseCaseImpl(
    private val samsungPayWrapper: SamsungPayWrapper,
    private val getCurveCardPayloadUseCase: GetCurveCardPayloadUseCase
) : AddCurveCardToSamsungWalletUseCase {

    override suspend operator fun invoke(): AddCurveCardToSamsungWalletUseCase.Result {
        val payloadResult = getCurveCardPayloadUseCase(GetCurveCardPayloadUseCase.PayloadType.SAMSUNG)
        // Any result other than Success returns here, so the wrapper is never called without a
        // payload.
        if (payloadResult !is GetCurveCardPayloadUseCase.Result.Success) {
            return AddCurveCardToSamsungWalletUseCase.Result.Error(Throwable("Error getting curve card payload"))
        }

        val payload = payloadResult.payload

        // The second argument is always false here, and a Failure's details are not carried into
        // the Error.
        return when (val result = samsungPayWrapper.addCard(payload, false)) {
            is AddCardResult.Failure -> Result.Error(Throwable("Error adding card to Samsung Wallet"))
            is AddCardResult.Success -> Result.Success
            AddCardResult.UserCanceled -> Result.Canceled
        }
    }

}
