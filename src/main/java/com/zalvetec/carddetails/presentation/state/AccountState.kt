/*
 * View state for the account screen, with the single case RequiresUpdate.
 */
package com.zalvetec.carddetails.presentation.state

import com.zalvetec.presenter.ViewState

sealed class AccountState : ViewState() {

    object RequiresUpdate : AccountState()
}
