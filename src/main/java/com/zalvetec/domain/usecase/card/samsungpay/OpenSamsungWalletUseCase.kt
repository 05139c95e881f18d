/*
 * Opens Samsung Wallet from an Activity: the suspending form reports success, no internet or
 * server error, and the form taking globalCardId returns nothing.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import android.app.Activity

interface OpenSamsungWalletUseCase {
    suspend operator fun invoke(activity: Activity): OpenSamsungWalletResult
    operator fun invoke(activity: Activity, globalCardId: String)

    sealed class OpenSamsungWalletResult {
        data object Success : OpenSamsungWalletResult()
        data object NoInternet : OpenSamsungWalletResult()
        data object ServerError : OpenSamsungWalletResult()
    }
}
