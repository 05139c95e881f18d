/*
 * A UI event that records, by consumer id, which consumers have received it. The consume method
 * hands out the content the first time a given consumer asks and null after that, logging both
 * outcomes. Equality and hashing use only id and content, never the consumed list.
 */
package app.event

import io.uniflow.core.logger.UniFlowLogger
import io.uniflow.core.flow.data.UIEvent
import java.util.UUID

class Event(val id: String = UUID.randomUUID().toString(), val content: UIEvent) {
    private val consumedBy = ArrayList<String>()

    /**
     * Example: consumer A gets the content, A again gets null, and a later consumer B still gets
     * the content.
     */
    fun consume(consumer: EventConsumer) = if (isPendingFor(consumer)) {
        markConsumedBy(consumer)
        UniFlowLogger.debug("$consumer received $content")
        content
    } else {
        UniFlowLogger.debug("$consumer skipped - already received $content")
        null
    }

    fun isPendingFor(consumer: EventConsumer) = !consumedBy.contains(consumer.id)

    fun markConsumedBy(consumer: EventConsumer) {
        consumedBy.add(consumer.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (id != other.id) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "Event(id=$id, content=$content)"
    }
}
