// Stand-in for uniflow-kt (io.uniflow:uniflow-android), which the registry does not serve: publishes a
// data flow's states and events to LiveData, on the main thread, in the order they were set/sent.
package io.uniflow.android.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.data.Event
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.withContext

class LiveDataPublisher(defaultState: UIState) {
    private val _states = MutableLiveData(defaultState)
    private val _events = MutableLiveData<Event<UIEvent>>()

    val states: LiveData<UIState> get() = _states
    val events: LiveData<Event<UIEvent>> get() = _events

    @Volatile
    internal var current: UIState = defaultState

    internal suspend fun publishState(state: UIState) {
        current = state
        withContext(UniFlowDispatcher.dispatcher.main()) { _states.value = state }
    }

    internal suspend fun publishEvent(event: UIEvent) {
        withContext(UniFlowDispatcher.dispatcher.main()) { _events.value = Event(event) }
    }
}
