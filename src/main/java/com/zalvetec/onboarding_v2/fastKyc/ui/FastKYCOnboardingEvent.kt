package com.zalvetec.onboarding_v2.fastKyc.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed interface FastKYCOnboardingEvent {
    data class ChangeOnboardingState(val onboardingState: OnboardingState) : FastKYCOnboardingEvent
}
