// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: the logger that the
// data flows report their states, events and errors to (none until init is called).
package io.uniflow.core.logger

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface Logger {
    fun debug(message: String)
    fun logState(state: UIState)
    fun logEvent(event: UIEvent)
    fun logError(errorMessage: String, error: Exception?)
}

object UniFlowLogger : Logger {
    @Volatile
    private var logger: Logger? = null

    fun init(logger: Logger) {
        this.logger = logger
    }

    override fun debug(message: String) {
        logger?.debug(message)
    }

    override fun logState(state: UIState) {
        logger?.logState(state)
    }

    override fun logEvent(event: UIEvent) {
        logger?.logEvent(event)
    }

    override fun logError(errorMessage: String, error: Exception?) {
        logger?.logError(errorMessage, error)
    }
}
