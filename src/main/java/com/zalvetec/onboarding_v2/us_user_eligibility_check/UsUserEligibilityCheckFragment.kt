/*
 * Runs an onboarding step that asks for the user's eligibility as soon as the view exists, then
 * acts on the outcome. On success the step hands the returned onboarding state to changeState. On
 * a network or server failure it shows a blocking dialog whose only button repeats the check.
 * Events are subscribed to before the first check starts, so the observer is in place when that
 * request begins.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_user_eligibility_check.ui.UsUserEligibilityCheckEvent
import com.zalvetec.onboarding_v2.us_user_eligibility_check.ui.UsUserEligibilityCheckViewModel
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UsUserEligibilityCheckFragment :
    OnboardingStepFragment(
        R.layout.fragment_onboarding_eligibilty_check,
    ) {
    /**
     * Koin builds the view model from the current journey and step, in the same order the module's
     * viewModel definition destructures them.
     */
    private val vm: UsUserEligibilityCheckViewModel by viewModel { parametersOf(journey(), step()) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        listenToEvents()
        vm.checkUserEligibility()
    }

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is UsUserEligibilityCheckEvent.Next -> {
                    changeState(event.onboardingState)
                }
                is UsUserEligibilityCheckEvent.NoInternet -> {
                    // Both failure dialogs retry the same way, so each retry can lead to another
                    // dialog if it fails again.
                    showErrorDialog(R.string.no_internet, R.string.no_internet_body) {
                        vm.checkUserEligibility()
                    }
                }
                is UsUserEligibilityCheckEvent.ServerError -> {
                    showErrorDialog(R.string.generic_error_title, R.string.generic_error_v3) {
                        vm.checkUserEligibility()
                    }
                }
                else -> {}
            }
        }
    }

    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        callback: () -> Unit,
    ) {
        // If the fragment has no activity, no dialog is shown and no retry is offered.
        activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle(title)
                setMessage(message)
                // The retry button starts a fresh eligibility check through the callback.
                setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                // The dialog cannot be dismissed, so retrying is the only way out of it.
                setCancelable(false)
                show()
            }
        }
    }
}
