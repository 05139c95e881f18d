/*
 * Screen state holding the loading flag and the account list; the call-to-action properties are
 * computed from these on every read.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.ConnectedAccount
import io.uniflow.core.flow.data.UIState

internal data class CreditLinkedBankAccountsAispState(
    val isLoading: Boolean,
    val connectedAccounts: List<ConnectedAccount> = emptyList(),
) : UIState() {

    /**
     * Example: two accounts while loading gives false; two accounts after loading gives true.
     */
    val isCompleteApplicationCtaEnabled: Boolean
        get() = connectedAccounts.isNotEmpty() && !isLoading

    /**
     * Returns a string resource ID, and the text changes once at least one account exists.
     */
    val connectAccountCta: Int
        get() = if (connectedAccounts.isEmpty()) {
            R.string.credit_onboarding_linked_bank_accounts_connected_an_account_cta
        } else {
            R.string.credit_onboarding_linked_bank_accounts_connected_another_account_cta
        }
}
