/*
 * One-time UI events for the account-created step: StartTimer starts the countdown, and StopTimer
 * carries the state to move on with.
 */
package com.zalvetec.onboarding_v2.accountcreated.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class AccountCreatedEvent : UIEvent() {
    data class StopTimer(val onboardingState: OnboardingState) : AccountCreatedEvent()
    object StartTimer : AccountCreatedEvent()
}
