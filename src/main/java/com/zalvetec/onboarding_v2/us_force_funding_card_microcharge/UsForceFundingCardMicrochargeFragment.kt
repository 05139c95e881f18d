/*
 * Runs one onboarding step that waits on the view model and then reacts to its events. It asks for
 * a microcharge on the funding card and moves on after success. Event listening is registered
 * before the view model is told the view exists, so the view model's start comes after the
 * observer is in place. A Next event swaps the progress bar for an animation and hands the new
 * onboarding state to changeState once the animation ends. A ShowErrorDialog event opens a dialog
 * whose Retry button runs the event's own callback.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingForceFundingCardMicrochargeBinding
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.ui.UsForceFundingCardMicrochargeEvent
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.ui.UsForceFundingCardMicrochargeViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UsForceFundingCardMicrochargeFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_force_funding_card_microcharge) {
    private val binding: FragmentOnboardingForceFundingCardMicrochargeBinding by FragmentViewBindingDelegate(
        this,
        FragmentOnboardingForceFundingCardMicrochargeBinding::bind,
    )
    /**
     * Journey and step are passed positionally through parametersOf, and the module's viewModel
     * definition destructures them in that same order.
     */
    private val vm: UsForceFundingCardMicrochargeViewModel by viewModel { parametersOf(journey(), step()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before vm.onViewCreated() so events the view model emits on start are observed.
        listenToEvents()
        vm.onViewCreated()
    }

    private fun listenToEvents() {
        onEvents(vm) {
            when (it) {
                is UsForceFundingCardMicrochargeEvent.Next -> showSuccessAnimation(it)
                is UsForceFundingCardMicrochargeEvent.ShowErrorDialog -> showErrorDialog(
                    it.titleRes,
                    it.messageRes,
                ) { it.callback() }
            }
        }
    }

    /**
     * If the fragment has no activity, the method returns without showing anything and the
     * callback is never invoked.
     */
    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        callback: (() -> Unit),
    ) {
        MaterialAlertDialogBuilder(activity ?: return)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.retry) { _, _ ->
                callback.invoke()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The onboarding state carried by the event is applied only in onAnimationEnd, after the full
     * animation has played; cancel and repeat do nothing.
     */
    private fun showSuccessAnimation(state: UsForceFundingCardMicrochargeEvent.Next) {
        with(binding) {
            progressBar.isVisible = false
            animationView.isVisible = true
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    changeState(state.onboardingState)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            animationView.playAnimation()
        }
    }
}
