/*
 * Reports analytics for the credit intro screen and, on continue, sends a Next event that targets
 * the US annual income step.
 */
package com.zalvetec.onboarding_v2.us_credit_intro.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import io.uniflow.android.AndroidDataFlow

/**
 * View model associated with [UsCreditIntroFragment].
 *
 * @property tracker Tracker used for event reporting.
 */
class UsCreditIntroViewModel(
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow() {

    fun onContinueClicked() {
        // The tracker call comes before sendEvent, so the button event is reported before the Next
        // event is sent.
        action {
            tracker(UsOnboardingEvents.creditApplyForCurveNextButton)
            sendEvent {
                // The target state uses an empty list and a true flag.
                UsCreditIntroEvent.Next(
                    OnboardingState(
                        OnboardingStep.UsCreditAnnualIncome("ADD_US_ANNUAL_INCOME"),
                        emptyList(),
                        true
                    )
                )
            }
        }
    }

    fun onViewCreated() {
        tracker(UsOnboardingEvents.creditApplyForCurveScreen)
    }
}
