/*
 * Identifies a receiver of Events by id. The consume method delegates to Event.consume, and
 * equality uses only the id, so consumers with equal ids share delivery state.
 */
package app.event

import io.uniflow.core.logger.UniFlowLogger

class EventConsumer(val id: String) {
    init {
        UniFlowLogger.debug("$this has been created")
    }

    fun consume(event: Event) = event.consume(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventConsumer) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "EventConsumer(id=$id)"
    }
}
