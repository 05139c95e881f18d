/*
 * Forwards each LOG call to every registered Logger, in the order the loggers were added. The list
 * is only appended to, so adding the same Logger twice makes it receive each call twice. With no
 * loggers, every call does nothing.
 */
package com.zalvetec.core.logs

class LoggerManager {
    private val adapters: MutableList<Logger> = mutableListOf()

    fun log(priority: LogPriority, text: String, t: Throwable? = null) {
        pushLogToLogger(type = priority, log = text, t = t)
    }

    private fun pushLogToLogger(type: LogPriority, log: String, t: Throwable?) {
        // An exception thrown by one logger ends the loop, so later loggers miss that message.
        adapters.forEach { it.log(type, log, t) }
    }

    fun addLoggers(loggers: List<Logger>) {
        loggers.forEach {
            adapters.add(it)
        }
    }

    fun identifyUser(userId: String, accountId: String) {
        adapters.forEach {
            it.identifyUser(userId, accountId)
        }
    }

    fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {
        adapters.forEach {
            it.setSessionProperty(propertyType, value, permanent)
        }
    }

    fun startTimer(name: TimerName) {
        adapters.forEach {
            it.startTimer(name)
        }
    }

    fun stopTimer(name: TimerName) {
        adapters.forEach {
            it.stopTimer(name)
        }
    }

}
