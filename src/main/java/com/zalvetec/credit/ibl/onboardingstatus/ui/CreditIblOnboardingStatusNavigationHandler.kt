/*
 * Contract for handling one onboarding status parameter.
 */
package com.zalvetec.credit.ibl.onboardingstatus.ui

import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract.StatusParams

interface CreditIblOnboardingStatusNavigationHandler {
    fun onStatus(status: StatusParams)
}
