package com.zalvetec.onboarding_v2.common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import kotlin.reflect.KClass

/**
 * A [FragmentFactory] to instantiate onboarding step and host fragments together with their arguments.
 *
 * @param journey The current journey from which the factory is being used.
 */
internal class OnboardingFragmentGenericFactory(
    @PublishedApi internal val classLoader: ClassLoader,
    val journey: Journey,
) : FragmentFactory() {
    
    /**
     * Builds through this factory's instantiate() so step fragments are created the same way the
     * FragmentManager rebuilds them; arguments go into the Bundle, which survives recreation.
     */
    inline fun <reified T : OnboardingStepFragment> createFragment(
        clazz: KClass<out T>,
        fragmentArguments: FragmentArguments,
    ): T {
        val fragment = instantiate(classLoader, clazz.java.name) as T
        fragment.arguments = fragmentArguments.toBundle()
        return fragment
    }
    
    /**
     * Same path as createFragment, but bounded to OnboardingStepHostFragment so callers get the
     * host type back.
     */
    inline fun <reified T : OnboardingStepHostFragment<*>> createHostFragment(
        clazz: KClass<out T>,
        fragmentArguments: FragmentArguments,
    ): T {
        val fragment = instantiate(classLoader, clazz.java.name) as T
        fragment.arguments = fragmentArguments.toBundle()
        return fragment
    }
    
    /**
     * Converts the map of fragment arguments to a [Bundle].
     */
    @PublishedApi
    internal fun FragmentArguments.toBundle(): Bundle =
        bundleOf(
            *toList().toTypedArray()
        )
}
