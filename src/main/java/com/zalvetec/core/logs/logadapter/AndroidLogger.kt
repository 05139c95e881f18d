/*
 * Writes every logging call to Android Logcat under one fixed tag and measures named timers in
 * memory. Timer start times live in a concurrent map keyed by timer name. startTimer records a
 * start time, and stopTimer reads it, logs the elapsed milliseconds and drops it, so the two calls
 * must come in that order.
 */
package com.zalvetec.core.logs.logadapter

import android.util.Log
import com.zalvetec.core.logs.LogPriority
import com.zalvetec.core.logs.LogPriority.ERROR
import com.zalvetec.core.logs.LogPriority.INFO
import com.zalvetec.core.logs.LogPriority.VERBOSE
import com.zalvetec.core.logs.LogPriority.WARN
import com.zalvetec.core.logs.Logger
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import java.util.concurrent.ConcurrentHashMap

internal class AndroidLogger: Logger {

    /**
     * Start time in epoch milliseconds for each running timer; an entry exists only between a
     * start and the matching stop.
     */
    private val timers: ConcurrentHashMap<TimerName, Long> = ConcurrentHashMap()

    override fun identifyUser(userId: String, accountId: String) {
        Log.i("[AndroidLogger]", "Current user: $userId -> $accountId")
    }

    override fun log(type: LogPriority, log: String, t: Throwable?) {
        when(type) {
            VERBOSE -> Log.v("[AndroidLogger]", log, t)
            WARN -> Log.w("[AndroidLogger]", log, t)
            INFO -> Log.i("[AndroidLogger]", log, t)
            ERROR -> Log.e("[AndroidLogger]", log, t)
        }
    }

    override fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {
        Log.i("[AndroidLogger]", "Session property - $propertyType:$value permanent:$permanent")
    }

    override fun startTimer(name: TimerName) {

        // A second start for a running timer keeps the first time. putIfAbsent keeps that true
        // when two threads both pass the null check.
        if (timers[name] == null) {
            timers.putIfAbsent(name, System.currentTimeMillis())
        }

        Log.i("[AndroidLogger]", "Timer - Start [key:${name.key}]", null)
    }

    override fun stopTimer(name: TimerName) {
        timers[name]?.let {
            // For example, a timer started at 1000 and stopped at 1250 logs a duration of 250. A
            // stop with no running timer logs nothing.
            val duration = System.currentTimeMillis().minus(it)
            Log.i("[AndroidLogger]", "Timer - Stop [key:${name.key} duration:$duration]")
            // Removing the entry lets the same name be timed again from a fresh start.
            timers.remove(name)
        }
    }
}
