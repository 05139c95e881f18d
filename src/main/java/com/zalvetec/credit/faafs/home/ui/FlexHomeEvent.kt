/*
 * Lists every navigation request the flex home screen can raise, as ViewEvent values. Because the
 * class is sealed, a when over FlexHomeEvent can cover all cases without an else branch. Targets
 * that need no input are data objects, and the others carry their input as data-class fields, so
 * two equal requests compare equal.
 */
package com.zalvetec.credit.faafs.home.ui

import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewEvent

sealed class FlexHomeEvent : ViewEvent() {
    data object NavigateBack : FlexHomeEvent()
    /**
     * scrollToFlex defaults to false, so NavigateToWallet() opens the wallet without scrolling.
     */
    data class NavigateToWallet(val scrollToFlex: Boolean = false) : FlexHomeEvent()
    data object NavigateToRepaymentsList : FlexHomeEvent()
    data object NavigateToLoansList : FlexHomeEvent()
    data object NavigateToStatementsList : FlexHomeEvent()
    data object NavigateToSetupRepayment : FlexHomeEvent()
    data object NavigateToUpcomingPayment : FlexHomeEvent()
    data object NavigateToSettings : FlexHomeEvent()
    data class NavigateToLoanDetails(val loanId: String, val showTermsAndConditions: Boolean) : FlexHomeEvent()
    data class NavigateToBannerDetails(val banner: CreditWalletBanner) : FlexHomeEvent()
    data class NavigateToPayEarly(val creditAcountId: String, val balance: AmountData) : FlexHomeEvent()
}
