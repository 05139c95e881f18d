/*
 * Events the activity view model sends to the onboarding activity: a navigation that carries the
 * next state, loading on and off, and two error kinds that open retry dialogs.
 */
package com.zalvetec.onboarding_v2.activity.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class OnboardingActivityEvent : UIEvent() {

    data class Navigate(val onboardingState: OnboardingState) : OnboardingActivityEvent()
    object ShowLoading : OnboardingActivityEvent()
    object HideLoading : OnboardingActivityEvent()
    object ServerError : OnboardingActivityEvent()
    object NoInternet : OnboardingActivityEvent()
}
