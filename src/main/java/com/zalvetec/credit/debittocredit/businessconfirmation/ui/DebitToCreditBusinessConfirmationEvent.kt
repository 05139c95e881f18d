/*
 * One-off navigation events from the business-confirmation screen: either go to rejection,
 * carrying a CreditBinInvalidType, or go on to onboarding.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.presenter.ViewEvent

sealed class DebitToCreditBusinessConfirmationEvent: ViewEvent() {

    data class NavigateToRejected(val type: CreditBinInvalidType): DebitToCreditBusinessConfirmationEvent()

    data object NavigateToOnboarding: DebitToCreditBusinessConfirmationEvent()

}
