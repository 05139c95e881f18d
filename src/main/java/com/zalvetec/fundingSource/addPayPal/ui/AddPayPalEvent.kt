/*
 * Events the add-PayPal view model sends to AddPayPalActivity: start auth with a token, cancel,
 * one of five errors, or success carrying the new funding source id.
 */
package com.zalvetec.fundingSource.addPayPal.ui

import com.zalvetec.presenter.ViewEvent

sealed class AddPayPalEvent : ViewEvent() {

    object Cancel : AddPayPalEvent()

    data class InitAuth(val token: String) : AddPayPalEvent()

    sealed class Error : AddPayPalEvent() {
        object NoInternet : Error()
        object ServerError : Error()
        object PayPalAccountCountryUnsupported : Error()
        object PayPalAccountAlreadyLinked : Error()
        object PayPalInactiveAccountExists : Error()
    }

    data class Success(val addedFundingSourceId: String) : AddPayPalEvent()
}
