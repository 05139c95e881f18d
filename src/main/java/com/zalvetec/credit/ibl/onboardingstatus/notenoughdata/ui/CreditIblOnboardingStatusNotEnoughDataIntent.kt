/*
 * Lists the user actions this not-enough-data screen sends to its view model; only screen-view
 * tracking carries a value.
 */
package com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui

sealed class CreditIblOnboardingStatusNotEnoughDataIntent {
    data class TrackScreenView(val analyticsValue: String) : CreditIblOnboardingStatusNotEnoughDataIntent()
    object GoBack : CreditIblOnboardingStatusNotEnoughDataIntent()
    object Close : CreditIblOnboardingStatusNotEnoughDataIntent()
    object LinkAnotherAccount : CreditIblOnboardingStatusNotEnoughDataIntent()
}
