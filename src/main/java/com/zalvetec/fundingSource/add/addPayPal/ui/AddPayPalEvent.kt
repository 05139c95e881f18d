/*
 * Declares the one-off events the add-PayPal screen can receive, of which there is one.
 */
package com.zalvetec.fundingSource.add.addPayPal.ui

import com.zalvetec.presenter.ViewEvent

sealed class AddPayPalEvent : ViewEvent() {

    object AddPayPal : AddPayPalEvent()

}
