// Stand-in for uniflow-kt (io.uniflow:uniflow-android), which the registry does not serve: observing a
// data flow's states and events from an activity or a fragment (a fragment's view while it has one).
package io.uniflow.android.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

val AndroidDataFlow.states: LiveData<UIState>
    get() = defaultDataPublisher.states

fun LifecycleOwner.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) {
    dataFlow.defaultDataPublisher.states.observe(this) { handleStates(it) }
}

fun LifecycleOwner.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) {
    dataFlow.defaultDataPublisher.events.observe(this) { event -> event.take()?.let(handleEvents) }
}

fun Fragment.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) =
    observer().onStates(dataFlow, handleStates)

fun Fragment.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) =
    observer().onEvents(dataFlow, handleEvents)

/** The view's lifecycle once the view is there, so that a new view does not observe twice. */
private fun Fragment.observer(): LifecycleOwner = viewLifecycleOwnerLiveData.value ?: this
