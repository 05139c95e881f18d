/*
 * Events the view model emits to the screen: leave it, or open the onboarding status destination
 * described by the carried parameters.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class CreditIblOnboardingStatusProcessApplicationEvent : ViewEvent() {
    object NavigateBack : CreditIblOnboardingStatusProcessApplicationEvent()
    data class NextDestination(
        val status: CreditIblOnboardingStatusActivityContract.StatusParams,
    ) : CreditIblOnboardingStatusProcessApplicationEvent()
}
