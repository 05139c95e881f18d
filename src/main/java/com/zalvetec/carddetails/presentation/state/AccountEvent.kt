/*
 * Events telling the account screen to finish, with or without a result.
 */
package com.zalvetec.carddetails.presentation.state

import com.zalvetec.presenter.ViewEvent

sealed class AccountEvent : ViewEvent() {

    object FinishWithResult : AccountEvent()

    object FinishWithoutResult : AccountEvent()
}
