/*
 * Outcome of loading funding cards: the card list on success, or one of two failure kinds.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.domain.entity.wallet.WalletCard

sealed class GetFundingCardsResult {
	data class Success(val cards: List<WalletCard>) : GetFundingCardsResult()
	object ServerError : GetFundingCardsResult()
	object NoInternet : GetFundingCardsResult()
}
