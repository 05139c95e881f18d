package com.dranebex.ui.model

import androidx.lifecycle.Observer

/** Observes [KusEvent]s, passing each event's content on once. */
class KusEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<KusEvent<T>> {
    override fun onChanged(value: KusEvent<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
