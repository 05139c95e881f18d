/*
 * Lets a fragment pass a state change up to its hosting activity, which must implement
 * OnboardingStateHandler for the change to take effect.
 */
package com.zalvetec.modularonboarding.core.ui

import androidx.fragment.app.Fragment
import com.zalvetec.core.logs.LOG
import com.zalvetec.onboarding_data.common.model.OnboardingState

fun Fragment.changeState(onboardingState: OnboardingState) {
    activity?.let {
        if (it is OnboardingStateHandler) {
            it.changeState(onboardingState)
        } else {
            // The exception is only logged and never thrown, so with the wrong host the state
            // change is dropped silently apart from the log.
            val exception = IllegalStateException("Activity is not implementing OnboardingStateHandler")
            LOG.e("Activity is not implementing OnboardingStateHandler for ${javaClass.simpleName}", exception)
        }
    } ?: kotlin.run {
        LOG.w("Onboarding: Activity not available to change onboarding state")
    }
}
