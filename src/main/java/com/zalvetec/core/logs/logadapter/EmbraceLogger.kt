/*
 * Forwards logging calls to the Embrace SDK singleton and picks the SDK call by priority. VERBOSE
 * and INFO become breadcrumbs, WARN becomes a warning message, and ERROR becomes either an
 * exception log carrying the message or a plain error log when no throwable is given. Timers map
 * to Embrace moments named by the timer's key, so start and stop must use the same key. The class
 * holds no state of its own.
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
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

internal class EmbraceLogger : Logger {

    override fun identifyUser(userId: String, accountId: String) {
        // The account id, not the user id, identifies the user; an empty account id clears any
        // identifier set earlier.
        if (accountId.isNotEmpty()) {
            Embrace.getInstance().setUserIdentifier(accountId)
        } else {
            Embrace.getInstance().clearUserIdentifier()
        }
    }

    override fun log(type: LogPriority, log: String, t: Throwable?) {
        when(type) {
            VERBOSE -> Embrace.getInstance().addBreadcrumb(log)
            INFO -> Embrace.getInstance().addBreadcrumb(log)
            WARN -> Embrace.getInstance().logMessage(log, Severity.WARNING)
            ERROR -> {
                if (t != null) {
                    // The log text goes with the exception as its message, with no extra
                    // properties.
                    Embrace.getInstance().logException(t, Severity.ERROR, emptyMap(), log)
                } else {
                    Embrace.getInstance().logError(log)
                }
            }
        }
    }

    override fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {
        // The property key is the enum's toString text, and permanent is passed to the SDK
        // unchanged.
        Embrace.getInstance().addSessionProperty(propertyType.toString(), value, permanent)
    }

    override fun startTimer(name: TimerName) {
        Embrace.getInstance().startMoment(name.key)
    }

    override fun stopTimer(name: TimerName) {
        Embrace.getInstance().endMoment(name.key)
    }
}
