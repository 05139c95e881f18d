/*
 * Shows the welcome screen as this onboarding step's Compose content. When the CTA is pressed, the
 * view model first records a tracking event. The fragment then asks the host to close the flow
 * with a Close step marked "FLOW_END" and an empty list.
 */
package com.zalvetec.onboarding_v2.welcomeToCurve

import androidx.compose.runtime.Composable
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepComposeFragment
import com.zalvetec.onboarding_v2.common.tracking.toTrackingSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WelcomeToCurveOnboardingFragment :
    OnboardingStepComposeFragment<OnboardingStep.WelcomeToCurve>() {

    /**
     * Resolved lazily, so the activity is only read on first use. The !! throws if the activity
     * has no onboarding params.
     */
    val params: OnboardingActivityContract.Params by lazy {
        OnboardingActivityContract.getParams(requireActivity())!!
    }

    /**
     * Created on first access, which also resolves params so the origin can be turned into the
     * tracking source.
     */
    private val viewModel: WelcomeToCurveOnboardingViewModel by viewModel {
        parametersOf(params.origin.toTrackingSource())
    }

    @Composable
    override fun Content() {
        WelcomeToCurveView(
            step = step,
            onCtaPressed = {
                viewModel.letsGo()
                changeState(
                    OnboardingState(
                        OnboardingStep.Close("FLOW_END"),
                        emptyList()
                    )
                )
            }
        )
    }
}
