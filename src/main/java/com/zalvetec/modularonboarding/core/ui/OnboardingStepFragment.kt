package com.zalvetec.modularonboarding.core.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.JOURNEY_TYPE
import com.zalvetec.modularonboarding.core.common.utils.CommonConstants.STEP
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

/**
 * This is a convenience [Fragment] class that can be used for fragments in the Onboarding journey.
 * The current [OnboardingStep] and [Journey] are read from the fragment arguments.
 * Each [OnboardingStep] is a holder for the [Payload].
 */
abstract class OnboardingStepFragment(
    @LayoutRes layoutRes: Int
) : Fragment(layoutRes) {

    /**
     * Throws if the fragment has no arguments or no STEP entry, so both must be set before use.
     */
    fun step(): OnboardingStep<out Payload> =
        requireArguments().getParcelable<OnboardingStep<out Payload>>(STEP)!!

    /**
     * Missing arguments or a missing key fall back to ONBOARDING.
     */
    fun journey(): Journey =
        arguments?.getParcelable<Journey>(JOURNEY_TYPE) ?: Journey.ONBOARDING
}
