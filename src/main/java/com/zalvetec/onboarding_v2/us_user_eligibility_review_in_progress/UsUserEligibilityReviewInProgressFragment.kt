/*
 * Runs the review-in-progress step. When its view is created, it subscribes to the view model's
 * events and asks the view model to check the eligibility review. A Next event passes the
 * onboarding state it carries to changeState. A no-internet or server-error event shows a dialog
 * that cannot be dismissed, and its retry button repeats the same check. The user therefore stays
 * on this screen until a Next event arrives.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.ui.UsUserEligibilityReviewInProgressEvent
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.ui.UsUserEligibilityReviewInProgressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UsUserEligibilityReviewInProgressFragment :
    OnboardingStepFragment(
        R.layout.fragment_onboarding_eligibility_in_progress
    ) {

    /**
     * Koin passes this step's journey and step values to the view model's constructor when vm is
     * first used.
     */
    private val vm by viewModel<UsUserEligibilityReviewInProgressViewModel>(
        parameters = { parametersOf(journey(), step()) },
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Events are observed before the check starts, so the observer is already in place when
        // the check reports its outcome.
        listenToEvents()
        vm.checkUserEligibilityReview()
    }

    private fun listenToEvents() {
        // Observe the one-off UI events of the view model
        onEvents(vm) { event ->
            when (event) {
                is UsUserEligibilityReviewInProgressEvent.Next -> {
                    changeState(event.onboardingState)
                }
                is UsUserEligibilityReviewInProgressEvent.NoInternet -> {
                    // Both error cases retry in the same way and differ only in their title and
                    // message text.
                    showErrorDialog(R.string.no_internet, R.string.no_internet_body) {
                        vm.checkUserEligibilityReview()
                    }
                }
                is UsUserEligibilityReviewInProgressEvent.ServerError -> {
                    showErrorDialog(R.string.generic_error_title, R.string.generic_error_v3) {
                        vm.checkUserEligibilityReview()
                    }
                }
            }
        }
    }

    // Non-cancelable dialog with a title, a message and a retry button
    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        callback: () -> Unit
    ) {
        // If no activity is attached, no dialog is shown and the retry callback is never run.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .setCancelable(false)
                .show()
        }
    }
}
