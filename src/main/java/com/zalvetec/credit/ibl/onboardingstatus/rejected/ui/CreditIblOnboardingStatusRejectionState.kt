/*
 * Two view states for the rejection screen: Loading while the reason is fetched, and Loaded
 * carrying the reason text.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.ui

import com.zalvetec.presenter.ViewState

sealed class CreditIblOnboardingStatusRejectionState : ViewState() {
    object Loading : CreditIblOnboardingStatusRejectionState()
    data class Loaded(val reason: String) : CreditIblOnboardingStatusRejectionState()
}
