/*
 * Lists the navigation events the not-enough-data screen's fragment reacts to: going back, closing
 * the flow, or linking another account.
 */
package com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIblOnboardingStatusNotEnoughDataEvent : ViewEvent() {
    object GoBack : CreditIblOnboardingStatusNotEnoughDataEvent()
    object Close : CreditIblOnboardingStatusNotEnoughDataEvent()
    object LinkAnotherAccount : CreditIblOnboardingStatusNotEnoughDataEvent()
}
