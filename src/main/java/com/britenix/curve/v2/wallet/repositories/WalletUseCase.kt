/*
 * Declares the wallet operations offered to callers. These load cards, either from the cache or
 * not, select and order them, read the user, and set the rewards card currency or read it once or
 * as a Flow.
 */
package com.britenix.curve.v2.wallet.repositories

import com.britenix.curve.data.User
import com.britenix.curve.v2.wallet.models.CardList
import com.britenix.curve.v2.wallet.models.DirectCreditInfo
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse
import kotlinx.coroutines.flow.Flow
import io.reactivex.Flowable

interface WalletUseCase {
    suspend fun getCards(fromCache: Boolean, eMoneyReady: Boolean): GetWalletResponse
    suspend fun getCardsV2(fromCache: Boolean, eMoneyReady: Boolean): GetWalletResponse
    fun selectFundingSource(fundingSourceId: String, eMoneyReady: Boolean): Flowable<CardList>
    /**
     * Implementations inherit the null default for directCreditInfo and cannot declare a default
     * of their own.
     */
    fun selectCard(cardId: String, eMoneyReady: Boolean, directCreditInfo: DirectCreditInfo? = null): Flowable<CardList>
    fun getUser(): User
    fun orderCards(ids: List<String>): Flowable<Boolean>
    fun setRewardsCardCurrency()
    fun getRewardsCardCurrency(): String
    fun getRewardsCurrencyFlow(): Flow<String>
}
