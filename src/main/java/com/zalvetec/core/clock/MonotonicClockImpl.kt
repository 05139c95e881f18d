/*
 * Reads boot-relative time from SystemClock.elapsedRealtime, which keeps counting during deep
 * sleep, and checks elapsed time against a threshold.
 */
package com.zalvetec.core.clock

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class MonotonicClockImpl : MonotonicClock {

    override fun isAfterThreshold(threshold: Duration, time: Duration): Boolean {
        // Example: threshold 5s, time 10s, now 16s gives 5s - 6s = -1s, so true; exactly 5s
        // elapsed gives zero, so false.
        return (threshold - (timeSinceBootInMilliSeconds() - time)).isNegative()
    }

    override fun timeSinceBootInMilliSeconds(): Duration =
        SystemClock.elapsedRealtime().milliseconds
}
