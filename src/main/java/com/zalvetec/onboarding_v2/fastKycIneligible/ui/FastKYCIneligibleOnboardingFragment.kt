/*
 * Hosts the FastKYC-ineligible onboarding step: its Compose content shows FastKYCIneligibleScreen
 * at full width, fed by the step's payload.
 */
package com.zalvetec.onboarding_v2.fastKycIneligible.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepComposeFragment

class FastKYCIneligibleOnboardingFragment :
    OnboardingStepComposeFragment<OnboardingStep.FastKYCIneligible>() {

    @Composable
    override fun Content() {
        FastKYCIneligibleScreen(
            payload = step.payload,
            modifier = Modifier.fillMaxWidth(),
        )
    }

}
