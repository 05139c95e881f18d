package com.dranebex.core.utils.log

/**
 * Sends an error report off the device.
 */
internal interface KusRemoteLogger {
    fun logError(tag: String, message: String, e: Exception? = null)
}
