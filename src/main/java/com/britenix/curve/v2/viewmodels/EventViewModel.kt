/*
 * Adds to StateViewModel a stream of one-shot events typed by R. triggerEvent logs the event's
 * class and sets it, wrapped in LiveDataEvent, on a private LiveData exposed read-only as events,
 * so the first get takes it and later gets return null.
 */
package com.britenix.curve.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvetec.core.logs.LOG
import io.uniflow.core.flow.data.UIEvent

/**
 * Base ViewModel for our application.
 *
 * It exposes both one-shot events and state.
 *
 */
abstract class EventViewModel<T : UIModel, R : UIEvent> : StateViewModel<T>() {

    private val _events = MutableLiveData<Any?>()

    val events: LiveData<Any?>
        get() = _events

    internal fun triggerEvent(event: R) {
        LOG.i("${this::class.simpleName}: triggerEvent - ${event::class.java.superclass.simpleName}.${event::class.simpleName}")
        _events.value = LiveDataEvent(event)
    }
}
