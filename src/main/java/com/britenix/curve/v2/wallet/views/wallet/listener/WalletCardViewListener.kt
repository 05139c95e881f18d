/*
 * Gathers the wallet screen's callbacks into one interface that also extends the card-item and
 * transaction-item listener contracts, so a single object can be handed to card, transaction and
 * banner views. It declares only signatures. The implementation in this document forwards each
 * call to a view model, so the views never reference the view model directly.
 */
package com.britenix.curve.v2.wallet.views.wallet.listener

import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.views.transactions.TransactionItemListener
import com.britenix.curve.v2.wallet.views.wallet.adaptors.CardItemListener

interface WalletCardViewListener : CardItemListener, TransactionItemListener {
    fun onWalletCardScroll(cardModel: CardModel, position: Int)
    fun onCardStateBadgeClicked()
    fun onCurrentCardChanged()
    /**
     * The credit state may be null, and callers may pass null through.
     */
    fun navigateToCurveCreditBalanceDetails(directCreditState: DirectCreditState?)
    fun navigateToCurveCashBalanceBreakdown()
    fun onCardChanged(cardModel: CardModel)
    fun onProductSelectionClick()
    fun onShareCurveClick(referralJourney: ReferralJourney)
    /**
     * Unlike the other callbacks declared here, this returns a value, so an implementation must
     * answer at once instead of only reacting to an event.
     */
    fun rewardsConnected(): Boolean
    fun onCardInfoClick(card: CardModel)
    fun onFaafsBannerClicked(banner: CreditWalletBanner)
    fun onCurvePayBannerClicked()
    fun onBannerClicked(banner: InfoBanner)
    fun onBannerDismissed(banner: InfoBanner)
    fun onBannerViewed(banner: InfoBanner)
    fun onPayCreditClick(directCreditState: DirectCreditState?)
    /**
     * The transaction is nullable. The implementation below still tracks the swipe, using an empty
     * id in that case.
     */
    fun onPayLaterSwipe(transaction: TransactionModel?, state: SwipeEvent.SwipeState)
    fun onAndroid7SupportInfoClick(payloadUrl: String)
    fun onAispBalanceTapped()
    fun onSwipeTransaction(transaction: TransactionModel)
    fun onSetRewardsCardCurrency()
    fun onOpenDeeplink(action: String)
    fun linkAccountViaOpenBanking()
    /**
     * Both the funding source id and its display name arrive as plain strings, in that order.
     */
    fun onRefiButtonClicked(fundingSourceId: String, fundingSourceName: String)
}
