/*
 * Holds a thread-safe list of handlers and calls them in subscription order on the publishing
 * thread.
 */
package com.dranebex.core.utils.log

internal class EventBus<T> {

    /**
     * Copy-on-write lets handlers subscribe or unsubscribe while a publish is running.
     */
    private val subscribers: MutableList<(T) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    fun publish(event: T) = subscribers.forEach { it.invoke(event) }

    fun subscribe(handler: (T) -> Unit) {
        subscribers.add(handler)
    }

    fun unsubscribe(handler: (T) -> Unit) {
        subscribers.remove(handler)
    }
}
