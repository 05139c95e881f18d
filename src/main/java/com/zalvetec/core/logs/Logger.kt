package com.zalvetec.core.logs

/**
 * Sink registered through LOG.init; every LOG call is forwarded to each implementation in
 * registration order.
 */
interface Logger {
    /**
     * Handles a log message
     * @param type The log level
     * @param log The string message of the log
     * @param t The exception that occurred, if any
     */
    fun log(type: LogPriority, log: String, t: Throwable?)

    /**
     * Sets the user id and account id
     */
    fun identifyUser(userId: String, accountId: String)

    /**
     * Sets a session property of the given type
     */
    fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean)

    /**
     * Starts the timer [name]
     */
    fun startTimer(name: TimerName)

    /**
     * Stops the timer [name]
     */
    fun stopTimer(name: TimerName)
}
