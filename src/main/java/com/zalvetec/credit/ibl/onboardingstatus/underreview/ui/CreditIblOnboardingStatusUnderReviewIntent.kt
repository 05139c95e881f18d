/*
 * Actions the under-review screen sends to its view model: a load carrying analyticsValue, plus
 * two navigation requests.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.ui

sealed class CreditIblOnboardingStatusUnderReviewIntent {

    data class Load(val analyticsValue: String) : CreditIblOnboardingStatusUnderReviewIntent()
    object GoToAccount : CreditIblOnboardingStatusUnderReviewIntent()

    object GoBack : CreditIblOnboardingStatusUnderReviewIntent()
}
