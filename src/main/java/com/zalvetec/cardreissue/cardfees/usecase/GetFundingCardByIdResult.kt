/*
 * Gives the outcome of a funding card lookup, where a success can still carry a null card.
 */
package com.zalvetec.cardreissue.cardfees.usecase

import com.zalvetec.domain.entity.wallet.WalletCard

internal sealed class GetFundingCardByIdResult {
    data class Success(val card: WalletCard?) : GetFundingCardByIdResult()
    object ServerError : GetFundingCardByIdResult()
    object NoInternet : GetFundingCardByIdResult()
}
