package com.zalvetec.core.logs

/**
 * Core logic class, all logging should be routed through the [LOG] class
 */
object LOG {

    const val TAG = "[Logger]"

    /**
     * Every logger registered through init shares this one manager; calls made before init reach
     * no logger.
     */
    private val loggerManager: LoggerManager = LoggerManager()

    /**
     * Calling again appends, keeping earlier loggers.
     */
    internal fun init(loggers: List<Logger>) {
        loggerManager.addLoggers(loggers)
    }

    @JvmStatic
    fun v(text: String) {
        loggerManager.log(LogPriority.VERBOSE, text)
    }

    @JvmStatic
    fun i(text: String) {
        loggerManager.log(LogPriority.INFO, text)
    }

    @JvmStatic
    fun w(text: String) {
        loggerManager.log(LogPriority.WARN, text)
    }

    @JvmStatic
    fun e(text: String, t: Throwable? = null) {
        loggerManager.log(LogPriority.ERROR, text, t)
    }

    @JvmStatic
    fun session(propertyType: SessionPropertyType, value: String, permanent: Boolean) {
        loggerManager.setSessionProperty(propertyType, value, permanent)
    }

    // region Logger
    /**
     * Sets the user id and account id for the user
     * @param userId The user ID
     */
    @JvmStatic
    fun identifyUser(userId: String?, accountId: String?) {
        // Null ids become empty strings, so loggers always receive non-null values.
        loggerManager.identifyUser(userId.orEmpty(), accountId.orEmpty())
    }
    // endregion

    // region Timer
    /**
     * Starts the timer [name] on every registered logger
     * @param name The timer to start
     */
    @JvmStatic
    fun start(name: TimerName) {
        loggerManager.startTimer(name)
    }

    /**
     * Stops the timer [name] on every registered logger
     * @param name The timer to stop
     */
    @JvmStatic
    fun stop(name: TimerName) {
        loggerManager.stopTimer(name)
    }
    // endregion
}
