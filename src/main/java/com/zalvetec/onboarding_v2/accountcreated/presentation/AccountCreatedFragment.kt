/*
 * Shows the account-created onboarding step and reacts to events from its view model. Once the
 * view exists, it asks the view model to track the screen and then subscribes. StartTimer calls
 * back to start the countdown, and StopTimer passes its OnboardingState to changeState.
 */
package com.zalvetec.onboarding_v2.accountcreated.presentation

import android.os.Bundle
import android.view.View
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.accountcreated.entity.AccountCreatedEvent
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents

class AccountCreatedFragment : OnboardingStepFragment(R.layout.fragment_account_created) {

    private val viewModel: AccountCreatedViewModel by viewModel()

    private fun listenToEvents() {
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is AccountCreatedEvent.StopTimer -> changeState(event.onboardingState)
                is AccountCreatedEvent.StartTimer -> viewModel.startCountdown()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This triggers tracking and the StartTimer event; the delay only begins when
        // listenToEvents handles that event.
        viewModel.onViewCreated()
        listenToEvents()
    }
}
