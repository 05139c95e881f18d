/*
 * States of the account-list screen: loading, loaded accounts, or error.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.business

import io.uniflow.core.flow.data.UIState

sealed class LinkAccountState : UIState() {
    object Loading : LinkAccountState()

    data class Success(
        val accounts: List<Account>,
    ) : LinkAccountState() {
        /**
         * False for an empty list or when no account is selected.
         */
        fun isAccountSelected(): Boolean = accounts.find { it.isSelected } != null
    }

    object Error : LinkAccountState()
}
