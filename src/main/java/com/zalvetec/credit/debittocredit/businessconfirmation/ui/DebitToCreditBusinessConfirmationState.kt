/*
 * Screen state: the picked option, null until one is chosen, and whether the call-to-action is
 * enabled.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

import com.zalvetec.presenter.ViewState

class DebitToCreditBusinessConfirmationState(
    val selectedOption: BusinessConfirmationOption? = null,
    val isCtaEnabled: Boolean = false,
) : ViewState()
