package com.dranebex.ui.model

import androidx.lifecycle.Observer

/** A value for the screen that is handled once (a navigation, a toast), though LiveData may replay it. */
open class KusEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null after that. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** The content, handled or not. */
    fun peekContent(): T = content
}

/** Observes [KusEvent]s, passing each event's content on once. */
class KusEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<KusEvent<T>> {
    override fun onChanged(value: KusEvent<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
