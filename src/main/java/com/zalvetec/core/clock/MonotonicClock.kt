package com.zalvetec.core.clock

import kotlin.time.Duration

interface MonotonicClock {
    /** True when more than [threshold] has passed since [time]. */
    fun isAfterThreshold(threshold: Duration, time: Duration): Boolean

    /**
     * Values passed as time to isAfterThreshold should come from this method.
     */
    fun timeSinceBootInMilliSeconds(): Duration
}
