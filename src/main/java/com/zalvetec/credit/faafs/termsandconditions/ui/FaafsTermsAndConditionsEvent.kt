/*
 * One-shot events sent to the view: closing or going back, and showing or hiding loading, each
 * saying whether the call-to-action is enabled (false by default).
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

import com.zalvetec.presenter.ViewEvent

public sealed class FaafsTermsAndConditionsEvent : ViewEvent() {
    public object CloseAccountTermsAndConditions : FaafsTermsAndConditionsEvent()
    public object GoBack : FaafsTermsAndConditionsEvent()
    public data class ShowLoading(val ctaEnabled: Boolean = false) : FaafsTermsAndConditionsEvent()
    public data class HideLoading(val ctaEnabled: Boolean = false) : FaafsTermsAndConditionsEvent()
}
