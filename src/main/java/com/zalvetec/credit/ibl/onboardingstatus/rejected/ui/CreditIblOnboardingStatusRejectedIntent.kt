/*
 * Inputs to the rejected-status screen's view model; the two data intents each carry an analytics
 * string.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.ui

public sealed class CreditIblOnboardingStatusRejectedIntent {
    public data class Load(
        val analyticsValue: String,
    ) : CreditIblOnboardingStatusRejectedIntent()

    public data class TrackScreenView(
        val analyticsValue: String,
    ) : CreditIblOnboardingStatusRejectedIntent()

    /**
     * These three singleton intents share their names with the screen's three view events.
     */
    public object GoBack : CreditIblOnboardingStatusRejectedIntent()

    public object GoToAccount : CreditIblOnboardingStatusRejectedIntent()

    public object Close : CreditIblOnboardingStatusRejectedIntent()
}
