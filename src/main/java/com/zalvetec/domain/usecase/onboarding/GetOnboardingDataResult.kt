/*
 * Outcomes of GetOnboardingData: no credentials, no network on the user call, any other failure,
 * or success with user and wallet.
 */
package com.zalvetec.domain.usecase.onboarding

import com.zalvetec.domain.entity.onboarding.OnboardingData

sealed class GetOnboardingDataResult {
    object NotLoggedIn: GetOnboardingDataResult()
    object NoNetwork: GetOnboardingDataResult()
    object Failure: GetOnboardingDataResult()
    data class Success(val onboardingData: OnboardingData): GetOnboardingDataResult()
}
