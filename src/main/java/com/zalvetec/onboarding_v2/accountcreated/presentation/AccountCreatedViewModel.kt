package com.zalvetec.onboarding_v2.accountcreated.presentation

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.accountcreated.entity.AccountCreatedEvent
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

class AccountCreatedViewModel(private val accountCreatedTracker: AccountCreatedTracker) :
    AndroidDataFlow() {

    /**
     * The screen view is tracked before StartTimer is sent.
     */
    fun onViewCreated() {
        action {
            accountCreatedTracker.trackAccountCreatedScreenShown()
            sendEvent(AccountCreatedEvent.StartTimer)
        }
    }

    /**
     * This waits TIME_DELAY_MILLIS (6000 ms, six seconds) before emitting StopTimer, so the step
     * only advances after that pause.
     */
    fun startCountdown() {
        action {
            delay(TIME_DELAY_MILLIS)
            sendEvent(AccountCreatedEvent.StopTimer(accountCreatedState))
        }
    }

    /**
     * accountCreatedState is one shared value with an empty step list and the modular onboarding
     * flag off.
     */
    private companion object {
        // artificially set the duration at which we delay before continuing onto the next onboarding step.
        @Deprecated("Only required while Account Created is still an onboarding step")
        const val TIME_DELAY_MILLIS = 6000L

        // artificially set the state that we require in order to continue onto the next step.
        private val accountCreatedState = OnboardingState(
            next = OnboardingStep.AccountCreated("ACCOUNT_CREATED"),
            previous = emptyList(),
        )
    }
}
