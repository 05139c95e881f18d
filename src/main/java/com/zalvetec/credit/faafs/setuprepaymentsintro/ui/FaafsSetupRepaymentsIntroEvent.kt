/*
 * Sealed set of one-off events for the repayments intro view: the object cases carry no data, and
 * two data classes carry values.
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class FaafsSetupRepaymentsIntroEvent : ViewEvent() {
    object Continue : FaafsSetupRepaymentsIntroEvent()
    object GoBack : FaafsSetupRepaymentsIntroEvent()
    object OpenTermsAndConditions : FaafsSetupRepaymentsIntroEvent()
    object ShowContinueCtaLoading : FaafsSetupRepaymentsIntroEvent()
    data class HideContinueCtaLoading(val text: Int) : FaafsSetupRepaymentsIntroEvent()
    /**
     * The default is false, so Checked() with no argument reports the disabled case.
     */
    data class Checked(val enabled: Boolean = false) : FaafsSetupRepaymentsIntroEvent()
}
