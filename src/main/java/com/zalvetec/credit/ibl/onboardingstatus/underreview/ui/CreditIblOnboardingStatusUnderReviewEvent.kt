/*
 * One-off navigation events the under-review screen emits: opening the account or going back.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIblOnboardingStatusUnderReviewEvent : ViewEvent() {

    object GoToAccount : CreditIblOnboardingStatusUnderReviewEvent()
    object GoBack : CreditIblOnboardingStatusUnderReviewEvent()
}
