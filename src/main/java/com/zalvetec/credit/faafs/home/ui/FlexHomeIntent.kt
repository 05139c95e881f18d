/*
 * Models the user actions of the flex home screen as one sealed hierarchy, so a handler can match
 * every case in an exhaustive when; most actions carry no data, while loan, banner and
 * ready-to-use item taps carry what was tapped.
 */
package com.zalvetec.credit.faafs.home.ui

import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner

sealed class FlexHomeIntent {

    data object Load : FlexHomeIntent()

    data object OnSeeAllRepayments : FlexHomeIntent()

    data object OnSetupRepayment : FlexHomeIntent()

    data object OnStatements : FlexHomeIntent()

    data object OnSeeAllLoans : FlexHomeIntent()

    data object OnPayEarly : FlexHomeIntent()

    /**
     * Action tells which of the two ready-to-use items was tapped.
     */
    data class OnReadytoUseItem(val action: Action) : FlexHomeIntent() {
        enum class Action {
            SWIPE,
            FLEX
        }
    }

    data class OnLoan(val loan: CreditFaafsLoan) : FlexHomeIntent()

    data class OnBanner(val banner: CreditWalletBanner) : FlexHomeIntent()

    data object OnUpcomingPayment : FlexHomeIntent()

    data object OnBack : FlexHomeIntent()

    data object OnSettings : FlexHomeIntent()
}
