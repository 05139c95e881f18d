/*
 * Models the outcome of looking up a wallet card by funding source id, where Success may hold no
 * card.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.domain.entity.wallet.WalletCard

sealed class GetFundingCardByIdResult {
    data class Success(val card: WalletCard?): GetFundingCardByIdResult()

    object NoInternet: GetFundingCardByIdResult()

    object ServerError: GetFundingCardByIdResult()

}
