/*
 * Runs one onboarding step screen that asks its view model to start as soon as the view exists,
 * then reacts to the events the view model sends back. A Next event hides the progress bar and
 * plays an animation, and the event's onboarding state goes to changeState only once that
 * animation ends. A network or server failure shows a dialog whose Retry button calls
 * vm.onViewCreated() again. The view model is built with this fragment's journey and step.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingEligibilityApprovedBinding
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.ui.UsUserEligibilityApprovedEvent
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.ui.UsUserEligibilityApprovedViewModel
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UsUserEligibilityApprovedFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_eligibility_approved) {

    /**
     * The journey and step are passed as Koin parameters in this order, which matches the
     * destructured pair in the module's viewModel definition.
     */
    private val vm: UsUserEligibilityApprovedViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingEligibilityApprovedBinding::bind)

    /**
     * Each event type maps to one reaction on screen. Both error branches retry by calling the
     * same view model entry method again rather than a separate retry method.
     */
    private fun listenToEvents() =
        onEvents(vm) {
            when (it) {
                is UsUserEligibilityApprovedEvent.Next -> {
                    showSuccessAnimation(it)
                }
                is UsUserEligibilityApprovedEvent.NoInternet -> {
                    showErrorDialog(
                        title = R.string.no_internet,
                        body = R.string.no_internet_body,
                    ) { vm.onViewCreated() }
                }
                is UsUserEligibilityApprovedEvent.ServerError -> {
                    showErrorDialog(
                        title = R.string.generic_error_title,
                        body = R.string.generic_error_v3,
                        onRetry = { vm.onViewCreated() }
                    )
                }
            }
        }

    /**
     * Returns null and shows nothing when the fragment has no host activity. setCancelable(false)
     * means the user can close the dialog only through Retry.
     */
    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes body: Int,
        onRetry: () -> Unit
    ) = activity?.let { host ->
        MaterialAlertDialogBuilder(host)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(R.string.retry) { _, _ ->
                onRetry()
            }
            .setCancelable(false)
            .show()
    }

    private fun showSuccessAnimation(event: UsUserEligibilityApprovedEvent.Next) {
        with(binding) {
            progressBar.visibility = View.GONE

            with(animationView) {
                visibility = View.VISIBLE

                // Only onAnimationEnd does anything here, so the next step appears only after the
                // animation finishes. The other callbacks are left empty.
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // The qualified this is needed because, inside the anonymous listener,
                        // this refers to the listener object.
                        this@UsUserEligibilityApprovedFragment.changeState(event.onboardingState)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })

                playAnimation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening starts before vm.onViewCreated(), so any event sent by that call is received.
        listenToEvents()
        vm.onViewCreated()
    }
}
