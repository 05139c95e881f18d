/*
 * Declares the callbacks for a wallet card row. The adapter reads three nullable flag queries when
 * binding a row, and the view holder calls the tap actions once it decides what a tap means.
 */
package com.britenix.curve.v2.wallet.views.wallet.adaptors

import com.zalvetec.domain.entity.card.Verification
import com.britenix.curve.v2.wallet.models.CardModel

interface CardItemListener {
    fun autoUseCurveCashEnabled(): Boolean?
    fun canActivateCard(): Boolean?
    fun hasTransactions(cardId: String): Boolean?
    fun onSelectCard(id: String)
    fun onSelectRewardCard(card: CardModel, autoUseCurveCashEnabled: Boolean)
    fun onAddNewCard()
    fun onVerifyCard(cardId: String, verification: Verification)
    fun onActivateCurveCard()
    fun onAddPayPal()
    fun onFaafsTapped(card: CardModel)
}
