/*
 * Lists the states the add-card screen can show: loading, or a no-internet or generic error.
 */
package com.zalvetec.fundingSource.add.addCard.ui

import com.zalvetec.presenter.ViewState

sealed class AddCardState : ViewState() {
    object Loading : AddCardState()

    sealed class Error : AddCardState() {
        object NoInternet : Error()
        object Generic : Error()
    }
}
