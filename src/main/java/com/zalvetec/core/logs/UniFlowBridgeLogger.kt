/*
 * Adapts UniFlow's logger interface onto LOG. States and events go out at info level, labelled
 * with their superclass name plus their class name. Debug text goes out at verbose level only when
 * isDebug is set. Errors are logged at a level chosen by the rule in logError.
 */
package com.zalvetec.core.logs

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import io.uniflow.core.logger.Logger

class UniFlowBridgeLogger(
    private val isDebug: Boolean = false
) : Logger {

    override fun debug(message: String) {
        if (isDebug) {
            LOG.v("[UniFlow] - [DEBUG] $message")
        }
    }

    override fun logState(state: UIState) {
        log("[STATE] - ${state.javaClass.superclass.simpleName}.${state::class.simpleName}")
    }

    override fun logEvent(event: UIEvent) {
        log("[EVENT] - ${event.javaClass.superclass.simpleName}.${event::class.simpleName}")
    }

    override fun logError(errorMessage: String, error: Exception?) {
        // An error with no exception, or whose message mentions JobCancellationException, drops to
        // warn level and is logged without its throwable.
        if (error != null && !errorMessage.contains("JobCancellationException")) {
            LOG.e("[UniFlow] - [ERROR] - $errorMessage", error)
        } else {
            LOG.w("[UniFlow] - [ERROR] - $errorMessage")
        }
    }

    fun log(message: String) {
        LOG.i("[UniFlow] - $message")
    }
}
