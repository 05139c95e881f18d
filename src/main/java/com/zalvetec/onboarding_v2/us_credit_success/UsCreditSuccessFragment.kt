/*
 * Asks the view model to run its check and shows the outcome of that check. A Next event hides the
 * progress bar and plays an animation, and when the animation ends the onboarding moves to the
 * state carried by the event. A ShowErrorDialog event opens a retry dialog that calls the event's
 * callback. Events must be listened to before the check starts, so that nothing the check emits is
 * missed.
 */
package com.zalvetec.onboarding_v2.us_credit_success

import android.animation.Animator
import android.os.Bundle
import android.view.View
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsCreditSuccessBinding
import com.zalvetec.onboarding_v2.us_credit_success.ui.UsCreditSuccessEvent
import com.zalvetec.onboarding_v2.us_credit_success.ui.UsCreditSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UsCreditSuccessFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_us_credit_success) {

    /**
     * Koin builds the view model with this fragment's journey() and step() as its parameters.
     */
    private val vm: UsCreditSuccessViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding: FragmentOnboardingUsCreditSuccessBinding by FragmentViewBindingDelegate(
        this,
        FragmentOnboardingUsCreditSuccessBinding::bind
    )

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is UsCreditSuccessEvent.Next -> {
                    showSuccessAnimation(event)
                }
                is UsCreditSuccessEvent.ShowErrorDialog -> {
                    // The dialog does not run the callback itself; it only runs it when the user
                    // presses retry.
                    showErrorDialog(event.titleRes, event.messageRes) { event.callback() }
                }
            }
        }
    }

    private fun showErrorDialog(title: Int, message: Int, callback: () -> Unit) {
        // With no attached activity, no dialog is shown and the event's callback is never run.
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

    private fun showSuccessAnimation(event: UsCreditSuccessEvent.Next) {
        with(binding) {
            // The progress bar is hidden as the animation appears, so only one of the two is
            // visible.
            progressBar.visibility = View.GONE
            animationView.apply {
                visibility = View.VISIBLE
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The state changes only after the animation ends, so the next onboarding
                        // step appears once the animation has finished.
                        changeState(event.onboardingState)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                playAnimation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening has to start before the check below so that any event the check emits is
        // handled.
        listenToEvents()
        vm.checkUsCreditSuccess()
    }
}
