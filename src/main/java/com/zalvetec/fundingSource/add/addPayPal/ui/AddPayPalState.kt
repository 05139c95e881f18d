/*
 * Two view states for the PayPal screen: loading and success.
 */
package com.zalvetec.fundingSource.add.addPayPal.ui

import com.zalvetec.presenter.ViewState

internal sealed class AddPayPalState : ViewState() {
    object Loading : AddPayPalState()

    object Success : AddPayPalState()
}
