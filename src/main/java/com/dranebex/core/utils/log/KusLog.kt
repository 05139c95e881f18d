/*
 * Drops any message whose level is above the core's configured threshold. Info and Error messages
 * go to the Android log and are also published on the event bus as the matching LogEvent. Debug
 * messages are only published on the bus.
 */
package com.dranebex.core.utils.log

import android.util.Log
import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Implementation of [KusLogger] interface
 */
@OptIn(DelicateCoroutinesApi::class)
internal object KusLog : KusLogger {

    /**
     * Subscribers receive every message that passes the level check, including Debug messages that
     * are never written to Logcat.
     */
    val eventBus = EventBus<LogEvent>()

    private fun kusLogMessage(logLevel: KusLogLevel, message: String, exception: Exception? = null) {
        if (logLevel.isLoggable()) {
            // Only Debug reaches the else branch, because Info and Error have their own cases.
            when (logLevel) {
                KusLogLevel.Info -> {
                    Log.i("Dranebex-v3.2.1", message, exception)
                    eventBus.publish(LogEvent.Info(message, exception))
                }
                KusLogLevel.Error -> {
                    Log.e("Dranebex-v3.2.1", message, exception)
                    eventBus.publish(LogEvent.Error(message, exception))
                }
                else -> eventBus.publish(LogEvent.Debug(message))
            }
        }
    }

    override fun kusLogDebug(info: String) {
        kusLogMessage(KusLogLevel.Debug, info)
    }

    override fun kusLogError(info: String, e: Exception?) {
        kusLogMessage(KusLogLevel.Error, info, e)
    }

    override fun kusLogInfo(info: String, e: Exception?) {
        kusLogMessage(KusLogLevel.Info, info, e)
    }

    /**
     * Logged at Debug level, so it is published as LogEvent.Debug.
     */
    override fun kusLogPubnub(info: String) {
        kusLogMessage(KusLogLevel.Debug, info)
    }
}
