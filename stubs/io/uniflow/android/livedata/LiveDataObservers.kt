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

/**
 * Each observer handles each event once, as the library hands them: an activity and its fragments observe one data
 * flow's events, each acting on its own. An event sent before the observer came is not for it (LiveData hands a new
 * observer its latest value).
 */
fun LifecycleOwner.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) {
    val events = dataFlow.defaultDataPublisher.events
    val sentBefore = events.value
    events.observe(this) { event -> if (event !== sentBefore) handleEvents(event.peek()) }
}

fun Fragment.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) =
    observer().onStates(dataFlow, handleStates)

fun Fragment.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) =
    observer().onEvents(dataFlow, handleEvents)

/** The view's lifecycle once the view is there, so that a new view does not observe twice. */
private fun Fragment.observer(): LifecycleOwner = viewLifecycleOwnerLiveData.value ?: this
