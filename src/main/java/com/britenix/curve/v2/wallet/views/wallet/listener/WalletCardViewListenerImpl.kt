/*
 * Connects view callbacks to a WalletViewModel by forwarding each one to a matching view-model
 * member, so views depend only on the listener interface. The class keeps no state beyond the view
 * model reference and does no work of its own, except for the value-returning queries and a
 * null-to-empty conversion used in swipe tracking. Several callbacks change meaning on the way
 * through. For example, onCardChanged loads transactions and onCurvePayBannerClicked becomes a
 * plain navigation.
 */
package com.britenix.curve.v2.wallet.views.wallet.listener

import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel

/**
 * The view model is the only field, so each callback reaches it directly and in the order the
 * views raise them.
 */
class WalletCardViewListenerImpl(private val vm: WalletViewModel) : WalletCardViewListener {

    override fun onFaafsTapped(card: CardModel) {
        vm.onFaafsTapped(card)
    }

    override fun onSelectCard(id: String) {
        vm.selectCard(id)
    }

    /**
     * A card change is answered by loading that card's transactions rather than by a selection
     * call.
     */
    override fun onCardChanged(cardModel: CardModel) {
        vm.loadTransactions(cardModel)
    }

    override fun onProductSelectionClick() {
        vm.navigateToProductSelection()
    }

    override fun onShareCurveClick(referralJourney: ReferralJourney) {
        vm.navigateToShareCurve(referralJourney)
    }

    /**
     * The property is read on every call, so the answer reflects the view model's state at that
     * moment, not a value captured at construction.
     */
    override fun rewardsConnected(): Boolean {
        return vm.rewardsConnected
    }

    /**
     * A null from the view model is passed on unchanged, so callers must handle an unknown case as
     * well as true and false.
     */
    override fun autoUseCurveCashEnabled(): Boolean? {
        return vm.autoUseCurveCashEnabled
    }

    /**
     * Returns null when the user's curve is null; otherwise it returns whatever canActivateCard
     * reports.
     */
    override fun canActivateCard(): Boolean? {
        return vm.user.curve?.canActivateCard()
    }

    /**
     * This may return null, and the nullable result is passed back unchanged.
     */
    override fun hasTransactions(cardId: String): Boolean? {
        return vm.hasTransactions(cardId)
    }

    override fun onTransactionClick(transactionModel: TransactionModel) {
        vm.navigateToTransaction(transactionModel)
    }

    override fun onVerifyCard(cardId: String, verification: Verification) {
        vm.verifyCard(cardId, verification)
    }

    override fun onSelectRewardCard(card: CardModel, autoUseCurveCashEnabled: Boolean) {
        vm.selectRewardCard(card, autoUseCurveCashEnabled)
    }

    override fun onAddPayPal() {
        vm.addPayPal()
    }

    override fun onAddNewCard() {
        vm.addNewCard()
    }

    override fun onActivateCurveCard() {
        vm.activateCurveCard()
    }

    override fun onCardInfoClick(card: CardModel) {
        vm.navigateToCardInfo(card)
    }

    /**
     * Scrolls are forwarded only for tracking, with the card and position unchanged.
     */
    override fun onWalletCardScroll(cardModel: CardModel, position: Int) {
        vm.trackWalletCardScroll(cardModel, position)
    }

    override fun onCardStateBadgeClicked() {
        vm.onCardStateBadgeClicked()
    }

    /**
     * No card is passed, so the view model must work out which card is current on its own.
     */
    override fun onCurrentCardChanged() {
        vm.currentCardChanged()
    }

    override fun navigateToCurveCreditBalanceDetails(directCreditState: DirectCreditState?) {
        vm.navigateToCurveCreditBalanceDetails(directCreditState)
    }

    override fun navigateToCurveCashBalanceBreakdown() {
        vm.navigateToCurveCashBalanceBreakdown()
    }

    override fun onFaafsBannerClicked(banner: CreditWalletBanner) {
        vm.onFaafsBannerClicked(banner)
    }

    /**
     * The click carries no banner and maps straight to Curve Pay navigation.
     */
    override fun onCurvePayBannerClicked() {
        vm.navigateToCurvePay()
    }

    override fun onBannerClicked(banner: InfoBanner) {
        vm.onBannerClicked(banner)
    }

    override fun onBannerViewed(banner: InfoBanner) {
        vm.onBannerViewed(banner)
    }

    override fun onBannerDismissed(banner: InfoBanner) {
        vm.onBannerDismissed(banner)
    }

    /**
     * The possibly null credit state goes unchanged to the payment navigation.
     */
    override fun onPayCreditClick(directCreditState: DirectCreditState?) {
        vm.navigateToMakeCreditPayment(directCreditState)
    }

    override fun onPayLaterSwipe(transaction: TransactionModel?, state: SwipeEvent.SwipeState) {
        // A null transaction is still tracked rather than skipped: onPayLaterSwipe(null, state)
        // records the swipe with an empty id.
        vm.trackSwipeToPayLater(transaction?.transactionId.orEmpty(), state)
    }

    override fun onAndroid7SupportInfoClick(payloadUrl: String) {
        vm.navigateToAndroid7SupportInfo(payloadUrl)
    }

    override fun onAispBalanceTapped() {
        vm.onAispBalanceTapped()
    }

    override fun onSwipeTransaction(transaction: TransactionModel) {
        vm.onSwipeTransaction(transaction)
    }

    override fun onSetRewardsCardCurrency() {
        vm.setRewardsCardCurrency()
    }

    /**
     * The action string is passed through unparsed, and any interpretation happens in the view
     * model.
     */
    override fun onOpenDeeplink(action: String) {
        vm.onOpenDeeplink(action)
    }

    override fun linkAccountViaOpenBanking() {
        vm.linkAccountViaOpenBanking()
    }

    /**
     * The id and name are forwarded in the same order they arrive.
     */
    override fun onRefiButtonClicked(fundingSourceId: String, fundingSourceName: String) {
        vm.onRefiButtonClicked(fundingSourceId, fundingSourceName)
    }
}
