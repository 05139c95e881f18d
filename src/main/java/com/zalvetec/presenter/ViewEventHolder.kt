package com.zalvetec.presenter

import io.uniflow.core.flow.data.UIEvent
import java.util.Collections
import java.util.UUID

/**
 * Wraps a [ViewEvent].
 * When sending an event to observers, the view presenter holds this view event holder in order to
 * know which view consumed which event and prevent handling it again.
 *
 * @property event Underlying [ViewEvent].
 * @property id [Id][UUID] uniquely identifying the event.
 */
data class ViewEventHolder(val event: ViewEvent, val id: String = UUID.randomUUID().toString()) : UIEvent() {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    private val consumers = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * Keyed by listener class, so instances of one class share one consumed mark.
     */
    private fun consumerId(listener: (ViewEvent) -> Unit): String = listener::class.toString()
    /**
     * Returns true only for the first consume by a given listener class.
     */
    internal fun consume(listener: (ViewEvent) -> Unit): Boolean = consumers.add(consumerId(listener))
    internal fun hasConsumed(listener: (ViewEvent) -> Unit): Boolean = consumers.contains(consumerId(listener))
}
