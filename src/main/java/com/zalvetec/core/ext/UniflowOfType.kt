/*
 * Wraps Uniflow's onEvents and onStates observers so a handler receives only events or states of
 * one reified subtype, silently skipping the rest. Each has Fragment and LifecycleOwner overloads,
 * plus owner-first forms that forward to the extension versions. actionOfType does the same for an
 * action on a DataFlow, running the suspend handler only when the state has the given type.
 */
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

    inline fun <reified TEvent : UIEvent> Fragment.onEventsOfType(vm: AndroidDataFlow, noinline handleEvents: (TEvent) -> Unit) {
        // The is check works because TEvent is reified by inlining; handleEvents is noinline
        // because it is captured inside the observer lambda.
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

    /** The same as [onEventsOfType], called with the owner as its first argument. */
    inline fun <reified TEvent : UIEvent> onEvents(owner: Fragment, vm: AndroidDataFlow, noinline handleEvents: (TEvent) -> Unit) =
        owner.onEventsOfType(vm, handleEvents)

    inline fun <reified TEvent : UIEvent> onEvents(owner: LifecycleOwner, vm: AndroidDataFlow, noinline handleEvents: (TEvent) -> Unit) =
        owner.onEventsOfType(vm, handleEvents)

    /** The same as [onStatesOfType], called with the owner as its first argument. */
    inline fun <reified TState : UIState> onStates(owner: Fragment, vm: AndroidDataFlow, noinline handleStates: (TState) -> Unit) =
        owner.onStatesOfType(vm, handleStates)

    inline fun <reified TState : UIState> onStates(owner: LifecycleOwner, vm: AndroidDataFlow, noinline handleStates: (TState) -> Unit) =
        owner.onStatesOfType(vm, handleStates)

    /**
     * Any other state type makes the action finish without calling onAction, so nothing is
     * updated.
     */
    inline fun <reified TState: UIState> DataFlow.actionOfType(noinline onAction: suspend (TState) -> Unit) {
        this.action { state -> if (state is TState) onAction(state) }
    }
}
