package com.dranebex.core.utils.log

import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * This contract defines a logger for the library.
 */
interface KusLogger {

    /**
     * Logs a [debug][Log.d] [info] string.
     *
     * @param info The info data.
     */
    fun kusLogDebug(info: String)

    /**
     * Logs a [error][Log.e] [info] string.
     *
     * @param info The info data.
     */
    fun kusLogError(info: String, e: Exception? = null)

    /**
     * Logs a [information][Log.i] [info] string.
     *
     * @param info The info data.
     */
    fun kusLogInfo(info: String, e: Exception? = null)

    /**
     * Logs a pubnub [info] string.
     *
     * @param info The info data.
     */
    @DelicateCoroutinesApi
    fun kusLogPubnub(info: String)
}
