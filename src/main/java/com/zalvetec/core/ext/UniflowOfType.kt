package com.zalvetec.core.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.DataFlow

object UniflowOfType {

    /**
     * Events of other types are dropped silently. Reified is needed for the is-check, and noinline
     * because the handler is captured in a lambda.
     */
    inline fun <reified TEvent : UIEvent> Fragment.onEventsOfType(vm: AndroidDataFlow, noinline handleEvents: (TEvent) -> Unit) {
        onEvents(vm) { if (it is TEvent) handleEvents(it) }
    }

    inline fun <reified TEvent : UIEvent> LifecycleOwner.onEventsOfType(vm: AndroidDataFlow, noinline handleEvents: (TEvent) -> Unit) {
        onEvents(vm) { if (it is TEvent) handleEvents(it) }
    }

    inline fun <reified TState: UIState> Fragment.onStatesOfType(vm: AndroidDataFlow, noinline handleStates: (TState) -> Unit) {
        onStates(vm) { if (it is TState) handleStates(it) }
    }

    inline fun <reified TState: UIState> LifecycleOwner.onStatesOfType(vm: AndroidDataFlow, noinline handleStates: (TState) -> Unit) {
        onStates(vm) { if (it is TState) handleStates(it) }
    }

    /**
     * States that are not TState skip onAction entirely.
     */
    inline fun <reified TState: UIState> DataFlow.actionOfType(noinline onAction: suspend (TState) -> Unit) {
        this.action { state -> if (state is TState) onAction(state) }
    }
}
