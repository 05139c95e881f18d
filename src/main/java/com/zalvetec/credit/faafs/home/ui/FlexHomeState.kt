/*
 * Models the home screen's states as a sealed ViewState hierarchy, so a consumer can match on
 * Init, Loading, Error, the two Empty variants and Loaded with no other cases. Both Empty variants
 * and Loaded carry a BalancePanel, so the balance area renders from the same data whether or not
 * loans exist. Loaded also holds a repayment item, a loan list with its own visibility flag and an
 * optional Banner. Display values such as balances, due dates and totals are held as strings.
 */
package com.zalvetec.credit.faafs.home.ui

import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.model.Amount
import com.zalvetec.presenter.ViewState

sealed class FlexHomeState : ViewState() {

    data object Init : FlexHomeState()

    data object Loading : FlexHomeState()

    data object Error : FlexHomeState()

    /**
     * This is not a FlexHomeState subtype, so it never stands as a screen state; it is used only
     * as the nullable banner of Loaded.
     */
    data class Banner(
        val info: CreditWalletBanner,
        val backgroundColor: Int,
        val backgroundAlpha: Int
    )

    sealed class Empty() : FlexHomeState() {
        /**
         * This is abstract, so each Empty variant must supply a panel, and callers can read
         * balancePanel from any Empty without matching the concrete subclass.
         */
        abstract val balancePanel: BalancePanel

        data class SetupRepayment(
            override val balancePanel: BalancePanel
        ) : Empty()

        data class ReadyToFlex(
            override val balancePanel: BalancePanel
        ) : Empty()
    }

    data class Loaded(
        val repaymentItem: RepaymentItem,
        val loans: LoansList,
        val balancePanel: BalancePanel,
        val banner: Banner?
    ) : FlexHomeState() {

        data class LoansList(
            val loans: List<CreditFaafsLoan>,
            val isVisible: Boolean
        )

        /**
         * Sealed to two variants, which differ only by Upcoming's dueDate and totalAmount; the
         * shared title and icon fields can be read without knowing which variant it is.
         */
        sealed interface RepaymentItem {

            val titleResId: Int
            val titleAlpha: Int
            val isIconVisible: Boolean

            data class Upcoming(
                override val titleResId: Int,
                override val titleAlpha: Int,
                override val isIconVisible: Boolean,
                val dueDate: String,
                val totalAmount: String
            ) : RepaymentItem

            data class Empty(
                override val titleResId: Int,
                override val titleAlpha: Int,
                override val isIconVisible: Boolean
            ) : RepaymentItem
        }
    }

    data class BalancePanel(
        val maxCreditGranted: String?,
        val maxCreditAvailable: String?,
        val currentBalance: Balance?,
        val isPayCtaAvailable: Boolean,
        val creditUtilisation: CreditUtilisationBar,
        val footer: Footer
    ) {
        /**
         * amount may be null while formattedValue may not, so a display string exists even when no
         * Amount is present.
         */
        data class Balance(
            val amount: Amount?,
            val formattedValue: String
        )

        data class Footer(
            val text: String,
            val isVisible: Boolean
        )

        data class CreditUtilisationBar(
            val progress: Int,
            val backgroundColor: Int
        )
    }
}
