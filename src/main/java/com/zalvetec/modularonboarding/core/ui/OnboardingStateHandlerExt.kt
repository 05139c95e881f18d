/*
 * Null-safe activity extensions that forward state changes and back navigation to an
 * OnboardingStateHandler host. A null activity or a host without the interface never throws. It
 * logs an error with an IllegalStateException attached for its stack trace. The JvmName fixes the
 * class name Java callers use.
 */
@file:JvmName("OnboardingStateHandlerKt")

package com.zalvetec.modularonboarding.core.ui

import androidx.fragment.app.FragmentActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.onboarding_data.common.model.OnboardingState

fun FragmentActivity?.changeState(onboardingState: OnboardingState) =
    when (this) {
        // The receiver is nullable so callers can pass activity directly, and the log message
        // names the call that failed.
        null -> logNullActivityError("changeState")
        is OnboardingStateHandler -> this.changeState(onboardingState)
        else -> logOnboardingStateHandlerNotImplementedError()
    }

private fun logNullActivityError(what: String) {
    LOG.e(
        "Activity is null can't call $what",
        IllegalStateException("Activity is null can't call $what")
    )
}

private fun logOnboardingStateHandlerNotImplementedError() {
    LOG.e(
        "Activity is not implementing OnboardingStateHandler",
        IllegalStateException("Activity is not implementing OnboardingStateHandler")
    )
}

fun FragmentActivity?.moveBack(navigationMode: NavigationMode) =
    when (this) {
        null -> logNullActivityError("moveBack")
        is OnboardingStateHandler -> this.moveBack(navigationMode)
        else -> logOnboardingStateHandlerNotImplementedError()
    }
