package com.dranebex.core.utils.log

import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Event types that KusLog publishes. Info and Error carry an optional exception, while Debug
 * carries only text.
 */
sealed class LogEvent {
    data class Debug(val message: String) : LogEvent()
    @DelicateCoroutinesApi
    data class Pubnub(val message: String) : LogEvent()
    data class Info(val message: String, val exception: Exception?) : LogEvent()
    data class Error(val message: String, val exception: Exception?) : LogEvent()
}
