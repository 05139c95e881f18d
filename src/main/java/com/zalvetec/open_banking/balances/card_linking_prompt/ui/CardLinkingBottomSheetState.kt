/*
 * Two states for the card-linking bottom sheet, each carrying the account connection model; which
 * one is set depends on whether any primary account has a linked card.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.ui

import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModel

import io.uniflow.core.flow.data.UIState

sealed class CardLinkingBottomSheetState : UIState() {
    data class HasLinkedAccounts(val accountConnectionUIModel: AccountConnectionUIModel) :
        CardLinkingBottomSheetState()

    data class NoLinkedAccounts(val accountConnectionUIModel: AccountConnectionUIModel) :
        CardLinkingBottomSheetState()
}
