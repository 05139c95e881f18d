/*
 * Holds the flex settings state and derives flags for showing account settings and for whether a
 * repayment plan exists.
 */
package com.zalvetec.credit.ibl.flexsettings.model

import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan

data class CurveFlexSettings(
    val repaymentCardName: String? = null,
    val repaymentCardAvailable: Boolean,
    val openBanking: OpenBanking,
    val repaymentPlan: FlexPlan?,
    val accountTermsAndConditions: Boolean,
    val maxCreditAvailable: String,
    val maxCreditGranted: String,
) {

    sealed class OpenBanking {
        object NotSupported : OpenBanking()

        data class ConnectedAccountsState(
            val numberOfAccounts: Int,
            val shouldShowWarning: Boolean
        ) : OpenBanking()
    }

    /**
     * False only when open banking is NotSupported and accountTermsAndConditions is false; any
     * ConnectedAccountsState, even with zero accounts, returns true.
     */
    val shouldShowAccountSettings: Boolean
        get() = when {
            openBanking is OpenBanking.NotSupported && !accountTermsAndConditions -> false
            else -> true
        }

    /**
     * Set once at construction; copy() recomputes it.
     */
    val repaymentPlanAvailable = repaymentPlan != null

}
