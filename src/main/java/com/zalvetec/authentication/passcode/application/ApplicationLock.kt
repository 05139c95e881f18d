/*
 * Decides whether the lock screen should appear when the app returns to the foreground. A user
 * counts as logged in only when both a passcode and valid credentials exist. When threshold timing
 * is enabled, onBackground records the time since boot, and shouldShowLockScreen later compares
 * the time spent away against a five-minute threshold. The two companion flags are process-wide
 * state, set from the lifecycle code, that steer this decision.
 */
package com.zalvetec.authentication.passcode.application

import com.zalvetec.core.logs.LOG
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ApplicationLock(private val applicationLockSettings: ApplicationLockSettings) {

    /**
     * Time since boot when the app last went to the background; it stays null unless threshold
     * timing is enabled.
     */
    private var appBackgroundDuration: Duration? = null

    val isUserLoggedIn: Boolean
        get() = hasPasscode() && hasValidCredentials()

    private fun hasPasscode(): Boolean {
        val hasPasscode = applicationLockSettings.hasPasscode()
        LOG.i("$TAG: user has valid passcode $hasPasscode")
        return hasPasscode
    }

    private fun hasValidCredentials(): Boolean {
        val hasValidCredentials = applicationLockSettings.hasValidCredentials()
        LOG.i("$TAG: user has valid credentials $hasValidCredentials")
        return hasValidCredentials
    }

    private fun isMoreThanSecurityThreshold(): Boolean {
        // Example: stopped at 1,000 s since boot and checked at 1,400 s gives 400 s away, over 300
        // s, so true. With no recorded time, lock unless a passcode screen is already in the
        // stack.
        val moreThanThreshold = when {
            appBackgroundDuration != null -> {
                applicationLockSettings.isMoreThanThreshold(DEFAULT_SECURITY_THRESHOLD_IN_SECONDS.toDuration(DurationUnit.SECONDS), appBackgroundDuration!!)
            }
            !isPasscodeInStack -> {
                true
            }
            else -> false
        }
        LOG.i("$TAG: passcode security threshold is crossed $moreThanThreshold")
        return moreThanThreshold
    }

    fun onBackground() {
        LOG.i("$TAG: ON_STOP: Threshold Enabled $isThresholdDurationEnabled")
        if (isThresholdDurationEnabled) {
            appBackgroundDuration = applicationLockSettings.getDurationSinceBoot()
            LOG.i("$TAG: ON_STOP: $appBackgroundDuration")
        }
    }

    fun shouldShowLockScreen(): Boolean {
        return isUserLoggedIn && isMoreThanSecurityThreshold()
    }

    companion object {
        private const val DEFAULT_SECURITY_THRESHOLD_IN_SECONDS = 300L // 5 minutes
        private const val TAG = "ApplicationLock"
        internal var isPasscodeInStack = false
        internal var isThresholdDurationEnabled = false
    }
}
