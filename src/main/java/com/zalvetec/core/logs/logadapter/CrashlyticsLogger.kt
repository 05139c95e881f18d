/*
 * Forwards logging calls to Firebase Crashlytics and times named spans with Firebase Performance
 * traces. Messages of every priority become Crashlytics log lines, and an ERROR that carries a
 * throwable also records a non-fatal exception. Running traces are kept in a concurrent map from
 * startTimer until stopTimer stops and removes them. identifyUser, log and startTimer catch and
 * drop any exception raised by the SDKs, so those calls do not throw to callers.
 */
package com.zalvetec.core.logs.logadapter

import com.zalvetec.core.logs.LogPriority
import com.zalvetec.core.logs.LogPriority.ERROR
import com.zalvetec.core.logs.LogPriority.INFO
import com.zalvetec.core.logs.LogPriority.VERBOSE
import com.zalvetec.core.logs.LogPriority.WARN
import com.zalvetec.core.logs.Logger
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.ConcurrentHashMap

class CrashlyticsLogger : Logger {
    /**
     * Running trace for each timer name; a name has no entry once it is stopped.
     */
    private val timers: ConcurrentHashMap<TimerName, Trace> = ConcurrentHashMap()

    override fun identifyUser(userId: String, accountId: String) {
        try {
            // Only userId is sent here; accountId is not used.
            FirebaseCrashlytics.getInstance().setUserId(userId)
        } catch (e: Exception) {
            // swallow
        }
    }

    override fun log(type: LogPriority, log: String, t: Throwable?) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            when(type) {
                VERBOSE -> crashlytics.log(log)
                WARN -> crashlytics.log(log)
                INFO -> crashlytics.log(log)
                ERROR -> {
                    crashlytics.log(log)
                    // An ERROR without a throwable becomes only a log line, with no recorded
                    // exception.
                    if (t != null) {
                        crashlytics.recordException(t)
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        }
    }

    override fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {
        // The key is the enum's toString text, and permanent has no effect on this call.
        FirebaseCrashlytics.getInstance().setCustomKey(propertyType.toString(), value)
    }

    override fun startTimer(name: TimerName) {
        try {
            // Reuses the trace already registered for this name. Otherwise it creates a new one,
            // and if another thread stored a trace first, putIfAbsent returns that trace so both
            // callers share it.
            val trace = timers[name] ?: FirebasePerformance.getInstance().newTrace(name.key).run {
                timers.putIfAbsent(name, this) ?: this
            }
            trace.start()
        } catch (e: Exception) {
            // swallow
        }
    }

    override fun stopTimer(name: TimerName) {
        // Stopping an unknown or already stopped name does nothing; removing the entry lets the
        // next start create a new trace.
        timers[name]?.let {
            it.stop()
            timers.remove(name)
        }
    }

}
