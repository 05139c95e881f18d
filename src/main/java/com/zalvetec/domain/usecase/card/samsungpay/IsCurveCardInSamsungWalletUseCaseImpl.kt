/*
 * Reports whether the user's Curve card is already in the Samsung wallet. It fetches the Curve
 * card and the wallet's card list at the same time and waits for both. It then maps the pair to a
 * Result. A missing Curve card, or a wallet that needs activation or an update, gives NotAdded. A
 * wallet failure gives Unavailable. A successful list is searched by issuer and last four digits.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase.Result
import com.zalvetec.carddetails.api.model.CurveCardResult
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.domain.usecase.card.GetCardsResult
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

class IsCurveCardInSamsungWalletUseCaseImpl(
    private val samsungPay: SamsungPayWrapper,
    private val getCurveCardUseCase: GetCurveCardUseCase
) : IsCurveCardInSamsungWalletUseCase {
    override suspend fun invoke(): Result = coroutineScope {
        val curveCardResultAsync = async { getCurveCardUseCase() }
        val samsungPayWalletResultAsync = async { samsungPay.getAllCards() }

        // joinAll makes sure both deferreds are complete, so getCompleted cannot throw; if either
        // call throws, the scope is cancelled and the exception propagates instead.
        joinAll(curveCardResultAsync, samsungPayWalletResultAsync)

        val curveCardResult = curveCardResultAsync.getCompleted()
        val samsungPayWalletResult = samsungPayWalletResultAsync.getCompleted()
        if (curveCardResult !is CurveCardResult.Success) {
            return@coroutineScope Result.NotAdded
        }

        when (samsungPayWalletResult) {
            is GetCardsResult.Success -> isCurveCardAddedInSamsungPay(
                samsungPayWalletResult,
                curveCardResult
            )

            GetCardsResult.ActivateSamsungPay -> Result.NotAdded
            is GetCardsResult.Failure -> Result.Unavailable
            GetCardsResult.UpdateRequired -> Result.NotAdded
        }
    }

    private fun isCurveCardAddedInSamsungPay(
        samsungPayWallet: GetCardsResult.Success,
        curveCard: CurveCardResult.Success
    ) = samsungPayWallet.cards
        .firstOrNull {
            // The issuer matches ignoring case and the last four must be equal, so "CURVE" with
            // "1234" matches a Curve card ending 1234; no match gives NotAdded.
            it.issuerName.equals(CURVE_ISSUER_NAME, ignoreCase = true) &&
                    it.last4FPan == curveCard.curveCard.lastFourDigits
        }
        ?.let { Result.AlreadyAdded }
        ?: Result.NotAdded

    private companion object {
        @Deprecated("This card name hasn't been confirmed yet by the issuer. Please, don't use it yet.")
        const val CURVE_ISSUER_NAME = "Curve"
    }
}
