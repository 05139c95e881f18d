package com.zalvetec.onboarding_v2.us_credit_declined

import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R

/**
 * Fragment displayed after an application is declined.
 */
class UsCreditDeclinedFragment : OnboardingStepFragment(R.layout.fragment_onboarding_us_credit_declined) {
}
