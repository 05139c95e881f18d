/*
 * Actions the card activation screen is told to perform: go back, finish, or open the details of
 * one benefit.
 */
package com.zalvetec.credit.debittocredit.cardactivation.ui

import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.presenter.ViewEvent

internal sealed class DebitToCreditCardActivationEvent : ViewEvent() {
    object NavigateBack : DebitToCreditCardActivationEvent()
    object Finish : DebitToCreditCardActivationEvent()
    /**
     * Carries the benefit whose info should be opened.
     */
    data class OpenBenefitInfo(val benefitInfo: DebitToCreditBenefitInfo) :
        DebitToCreditCardActivationEvent()
}
