// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: an event as it
// travels through LiveData, handed out once (take) or read by each of its observers (peek).
package io.uniflow.core.flow.data

class Event<out T : Any>(private val content: T) {
    private var taken = false

    /** The content the first time, null once it has been taken. */
    @Synchronized
    fun take(): T? = if (taken) null else content.also { taken = true }

    /** The content, whether taken or not. */
    fun peek(): T = content
}
