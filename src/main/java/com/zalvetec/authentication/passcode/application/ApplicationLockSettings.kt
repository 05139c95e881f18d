/*
 * Supplies the inputs ApplicationLock needs: passcode and credential state from CurveData, and
 * boot-relative time from the elapsed-realtime clock, which keeps counting during deep sleep and
 * is unaffected by wall-clock changes.
 */
package com.zalvetec.authentication.passcode.application

import android.os.SystemClock
import com.zalvetec.core.logs.LOG
import com.zalvetec.setup.CurveData
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ApplicationLockSettings {

    /**
     * Returns the time elapsed since the device was booted
     */
    fun getDurationSinceBoot(): Duration {
        return SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
    }

    fun hasPasscode(): Boolean {
        return CurveData.hasPasscode()
    }

    fun hasValidCredentials(): Boolean {
        return CurveData.hasValidCredentials()
    }

    fun isMoreThanThreshold(lockThreshold: Duration, timeAppWentToBackground: Duration): Boolean {
        val timeInBackground = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - timeAppWentToBackground
        LOG.i("ApplicationLockSettings: isMoreThanThreshold: timeInBackground:$timeInBackground threshold:$lockThreshold")
        // Example: a 300 s threshold with 301 s in the background gives -1 s, which is negative,
        // so true; exactly 300 s gives zero, which is not negative, so false.
        return (lockThreshold - timeInBackground).isNegative()
    }
}
