/*
 * Describes where the onboarding flow goes next: into a host fragment for a step, into a plain
 * step fragment, or to the end with a result string and a US-journey flag. The companion's reified
 * helpers take the fragment class from a type argument and gather argument pairs into a map, so a
 * caller writes navigateToFragment<F>(key to value).
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import kotlin.reflect.KClass

sealed class OnboardingAction {
    /**
     * Host arguments allow null values, while NavigateToFragment's map does not.
     */
    data class NavigateToHostFragment(
        val fragmentArguments: Map<String, Any?>,
        val clazz: KClass<out OnboardingStepHostFragment<out OnboardingStep<out Payload?>>>,
    ) : OnboardingAction()

    data class NavigateToFragment(
        val fragmentArguments: Map<String, Any>,
        val clazz: KClass<out OnboardingStepFragment>,
    ) : OnboardingAction()

    data class NavigateToEnd(val result: String, val isUsJourney: Boolean) : OnboardingAction()

    companion object {
        /**
         * toMap keeps the last pair for a repeated key, so ("a" to 1, "a" to 2) gives a map with a
         * = 2.
         */
        inline fun <reified S : OnboardingStepHostFragment<out OnboardingStep<out Payload?>>> navigateToHostFragment(
            vararg fragmentArguments: Pair<String, Any?>
        ) = NavigateToHostFragment(fragmentArguments.toMap(), S::class)

        inline fun <reified T : OnboardingStepFragment> navigateToFragment(
            vararg fragmentArguments: Pair<String, Any>
        ) = NavigateToFragment(fragmentArguments.toMap(), T::class)

        /**
         * Overload for a map the caller has already built, passed on as is.
         */
        inline fun <reified T : OnboardingStepFragment> navigateToFragment(
            fragmentArguments: Map<String, Any>
        ) = NavigateToFragment(fragmentArguments, T::class)

        fun navigateToEnd(result: String, isUsJourney: Boolean) =
            NavigateToEnd(result, isUsJourney)
    }
}
