/*
 * Keeps a screen's ViewState in a MutableStateFlow and one-off ViewEvents in a MutableSharedFlow.
 * Subclasses push values through setState and sendEvent. startObservingState and
 * startObservingEvents launch viewModelScope collectors that forward each value to
 * notifyStateChanged or notifyEventSent. Events need a running event collector first, since the
 * shared flow keeps no replay.
 */
package com.zalvetec.presenter

import androidx.lifecycle.viewModelScope
import com.zalvetec.core.logs.LOG
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class CrvViewModel(
    defaultState: ViewState = ViewState.Empty
) : ViewPresenter() {

    companion object {
        const val TAG = "CrvViewModel: "
    }

    private var stateObserverJob: Job? = null
    private var eventsObserverJob: Job? = null

    private val _events = MutableSharedFlow<ViewEvent>()
    private val _state = MutableStateFlow(defaultState)
    val stateFlow: StateFlow<ViewState> = _state

    // Current value held by the state flow.
    override fun getState() : ViewState
        = _state.value

    override fun action(
        onError: suspend (ViewState, Throwable) -> Unit,
        reducer: suspend (ViewState) -> Unit
    ) {
        // Always throws; state is read through getState or stateFlow instead.
        throw NotImplementedError("Use [state.value] instead")
    }

    override fun ioAction(
        onError: suspend (ViewState, Throwable) -> Unit,
        reducer: suspend (ViewState) -> Unit
    ) {
        throw NotImplementedError("Use normal viewModelScope.launch instead")
    }

    override suspend fun sendEvent(viewEvent: ViewEvent) {
        // Logs the parent and concrete class names, e.g. a ViewEvent subclass Shown logs
        // "ViewEvent.Shown".
        LOG.i("$TAG [EVENT] - ${viewEvent.javaClass.superclass.simpleName}.${viewEvent::class.simpleName}")
        // Suspends until every current collector takes the event; with no collector the event is
        // dropped.
        _events.emit(viewEvent)
    }

    override suspend fun setState(viewState: ViewState) {
        LOG.i("$TAG [STATE] - ${viewState.javaClass.superclass.simpleName}.${viewState::class.simpleName}")
        _state.value = viewState
    }

    override fun startObservingEvents() {
        // Cancelling the previous collector stops repeated calls from notifying each event twice.
        eventsObserverJob?.cancel()
        eventsObserverJob = viewModelScope.launch {
            _events.onEach { event ->
                val viewEventHolder = ViewEventHolder(event)
                notifyEventSent(viewEventHolder)
            }.collect()
        }
    }

    override fun startObservingState() {
        stateObserverJob?.cancel()
        stateObserverJob = viewModelScope.launch {
            // Collecting a StateFlow delivers the current state first, then only values unequal to
            // the last one.
            _state.asStateFlow().onEach { state ->
                notifyStateChanged(state)
            }.collect()
        }
    }
}
