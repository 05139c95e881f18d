package com.britenix.curve.v2.wallet.repositories

import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate
import com.britenix.curve.v2.wallet.models.UpdateAutoUseCurveCashResponse
import xd0.b_2

/**
 * All four card updates address the funding source by walletId. Only toggleAutoUseCurveCash
 * suspends, and it is not keyed by a wallet.
 */
interface PaytechFundingSourceRepository {
    fun changeCardNickName(walletId: String, nickName: CardNickNameUpdate): b_2
    fun changeCardImage(walletId: String, imageUpdateUrl: CardImageUpdate): b_2
    fun changeCardEmailReceipts(
        walletId: String,
        currency: CardSendEmailReceiptsUpdate,
    ): b_2
    fun changeCardCurrency(walletId: String, currency: CardCurrencyUpdate): b_2
    suspend fun toggleAutoUseCurveCash(enableAutoUseCurveCash: Boolean): UpdateAutoUseCurveCashResponse

}
