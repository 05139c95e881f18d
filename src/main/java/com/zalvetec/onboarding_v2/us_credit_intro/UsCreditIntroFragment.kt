/*
 * Shows the US credit intro screen and passes the continue tap to its view model, which answers
 * with a Next event carrying the onboarding state to move to. In onViewCreated the fragment
 * attaches the click listener, subscribes to view model events, then notifies the view model. A
 * Next event's state is handed to the hosting activity, so the activity decides how the flow moves
 * on.
 */
package com.zalvetec.onboarding_v2.us_credit_intro

import android.os.Bundle
import android.view.View
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsCreditIntroBinding
import com.zalvetec.onboarding_v2.us_credit_intro.ui.UsCreditIntroEvent
import com.zalvetec.onboarding_v2.us_credit_intro.ui.UsCreditIntroViewModel
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment introducing the US credit application.
 *
 * @property binding Fragment view binding.
 * @property vm Fragment VM, instance of [UsCreditIntroViewModel].
 */
class UsCreditIntroFragment : OnboardingStepFragment(R.layout.fragment_onboarding_us_credit_intro) {
    private val vm: UsCreditIntroViewModel by viewModel()

    /**
     * Built from the generated bind function, so the binding needs the inflated view and is read
     * only from onViewCreated onward.
     */
    private val binding: FragmentOnboardingUsCreditIntroBinding by FragmentViewBindingDelegate(
        this,
        FragmentOnboardingUsCreditIntroBinding::bind
    )

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is UsCreditIntroEvent.Next -> (activity as? OnboardingStateHandler)?.changeState(event.onboardingState)
            }
        }
    }

    private fun setupListeners() {
        binding.onboardingCreditIntroButtonContinue.setOnClickListener {
            vm.onContinueClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener is attached before subscribing, but a tap can only produce Next
        // through vm, which this fragment observes next.
        setupListeners()
        listenToEvents()
        // Runs on every view creation, so the screen view is reported again after recreation.
        vm.onViewCreated()
    }
}
