package com.britenix.curve.v2.viewmodels

import ae0.b_2
import ae0.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bg0.a_2
import com.zalvetec.core.logs.LOG
import io.uniflow.core.flow.data.UIEvent

abstract class BaseViewModel : ViewModel() {

    private val subscriptions: b_2 by lazy { b_2() }
    val events = MutableLiveData<Any?>()
    val states = MutableLiveData<Any?>()

    fun c_2.autoClear() {
        a_2.a(subscriptions, this)
    }

    public override fun onCleared() {
        subscriptions.dispose()
    }

    internal fun triggerEvent(event: UIEvent) {
        LOG.i("${this::class.simpleName}: triggerEvent - ${event::class.java.superclass.simpleName}.${event::class.simpleName}")
        // Wrapped so each event is handled once and not replayed to observers that subscribe
        // again. Setting value must happen on the main thread.
        events.value = LiveDataEvent(event)
    }

}
