/*
 * Declares the contract for changing a wallet funding source's settings. It covers four card
 * updates keyed by wallet id and returned as Rx Completables, plus a suspending toggle for
 * automatic Curve Cash use that returns a result object rather than signalling through errors.
 */
package com.britenix.curve.v2.wallet.repositories

import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate
import com.britenix.curve.v2.wallet.models.UpdateAutoUseCurveCashResponse
import io.reactivex.Completable

interface PaytechFundingSourceRepository {
    fun changeCardNickName(walletId: String, nickName: CardNickNameUpdate): Completable
    fun changeCardImage(walletId: String, imageUpdateUrl: CardImageUpdate): Completable
    fun changeCardEmailReceipts(
        walletId: String,
        currency: CardSendEmailReceiptsUpdate,
    ): Completable
    fun changeCardCurrency(walletId: String, currency: CardCurrencyUpdate): Completable
    suspend fun toggleAutoUseCurveCash(enableAutoUseCurveCash: Boolean): UpdateAutoUseCurveCashResponse

}
