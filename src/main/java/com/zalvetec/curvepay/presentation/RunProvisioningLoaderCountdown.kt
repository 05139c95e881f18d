/*
 * Shows a staged loading sequence: after a first tracking event, it counts down from 15000 to 0 ms
 * in 1000 ms ticks, updating view state and tracking at two marks, and stops if the scope is
 * cancelled.
 */
package com.zalvetec.curvepay.presentation

import com.zalvetec.curvepay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun CurvePayViewModel.runProvisioningLoaderCountdown(scope: CoroutineScope) {
    curvePayTracker.trackCurvePayEnablingLoading1(entryPointPrefix)
    val endTime = 0L
    val interval = 1000L
    val countdownDurationMillis = 15000L
    // Sixteen ticks run, from 15000 down to 0; the delay after the last tick makes the run about
    // 16 seconds.
    for (timeLeft in countdownDurationMillis downTo endTime step interval) {
        // Cancelling the scope ends the loop here, before any further state change.
        scope.ensureActive()
        // 10000 is reached on the sixth tick, about 5 seconds in.
        if (timeLeft == 10000L) {
            curvePayTracker.trackCurvePayEnablingLoading2(entryPointPrefix)
            setState(
                CurvePayViewState.EnableCurvePayLoading(
                    true,
                    R.string.curve_pay_still_working,
                    R.string.curve_pay_provisioning_first_loading_description,
                ),
            )
        } else if (timeLeft == 0L) {
            curvePayTracker.trackCurvePayEnablingLoading3(entryPointPrefix)
            setState(
                CurvePayViewState.EnableCurvePayLoading(
                    true,
                    R.string.curve_pay_you_are_almost_there,
                    R.string.curve_pay_provisioning_final_loading_description,
                ),
            )
        }
        delay(timeMillis = interval)
    }
}
