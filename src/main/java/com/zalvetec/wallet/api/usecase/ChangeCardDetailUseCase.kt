/*
 * Declares the contract for changing a card detail inside a given wallet, suspending until a
 * response is returned.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.CardDetail
import com.zalvetec.wallet.api.model.ChangeCardDetailResponse

interface ChangeCardDetailUseCase {
    suspend fun invokeSuspend(walletId: String, detail: CardDetail): ChangeCardDetailResponse
}
