/*
 * Opens the user's card in Samsung Pay. It can first fetch the card to learn its global card id,
 * or it can use an id the caller already has. Both paths end in the same private helper, which
 * passes the activity and the id to the wrapper.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import android.app.Activity

import com.zalvetec.carddetails.api.model.CurveCardResult
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.domain.usecase.card.SamsungPayWrapper

class OpenSamsungWalletUseCaseImpl(
    private val getCurveCardUseCase: GetCurveCardUseCase,
    private val samsungPayWrapper: SamsungPayWrapper,
) : OpenSamsungWalletUseCase {

    override suspend operator fun invoke(activity: Activity): OpenSamsungWalletUseCase.OpenSamsungWalletResult {
        // Network and server failures map one-to-one to the result. The wallet is opened only on
        // Success, and Success is returned after the open call comes back.
        return when (val result = getCurveCardUseCase()) {
            CurveCardResult.NoInternet -> OpenSamsungWalletUseCase.OpenSamsungWalletResult.NoInternet
            CurveCardResult.ServerError -> OpenSamsungWalletUseCase.OpenSamsungWalletResult.ServerError
            is CurveCardResult.Success -> {
                openSamsungWallet(activity, result.curveCard.globalCardId)
                OpenSamsungWalletUseCase.OpenSamsungWalletResult.Success
            }
        }
    }

    override operator fun invoke(activity: Activity, globalCardId: String) {
        openSamsungWallet(activity, globalCardId)
    }

    private fun openSamsungWallet(activity: Activity, globalCardId: String) {
        samsungPayWrapper.openSamsungPayCard(activity, globalCardId)
    }
}
