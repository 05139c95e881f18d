/*
 * Shows the declined-eligibility layout as an onboarding step and adds no behaviour to the base
 * fragment.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_declined

import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R

class UsUserEligibilityDeclinedFragment :
    OnboardingStepFragment(
        R.layout.fragment_onboarding_eligibility_declined
    )
