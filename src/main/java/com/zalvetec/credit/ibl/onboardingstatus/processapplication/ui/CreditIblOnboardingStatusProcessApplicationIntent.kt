/*
 * Actions the screen sends to its view model; TrackScreenView and Load each carry an analytics
 * value string.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

sealed class CreditIblOnboardingStatusProcessApplicationIntent {
    object NavigateBack : CreditIblOnboardingStatusProcessApplicationIntent()
    data class TrackScreenView(val analyticsValue: String) : CreditIblOnboardingStatusProcessApplicationIntent()
    data class Load(
        val analyticsValue: String,
    ) : CreditIblOnboardingStatusProcessApplicationIntent()
}
