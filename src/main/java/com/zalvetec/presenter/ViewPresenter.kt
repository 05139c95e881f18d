package com.zalvetec.presenter

import androidx.lifecycle.ViewModel
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Base class for ViewModels
 */
abstract class ViewPresenter : ViewModel() {

    /**
     * Copy-on-write sets let listeners be added and removed from different threads, even by a
     * listener while it is being notified, and hold the same lambda instance only once.
     */
    private val stateListeners: MutableSet<(ViewState) -> Unit> = CopyOnWriteArraySet()
    private val eventListeners: MutableSet<(ViewEvent) -> Unit> = CopyOnWriteArraySet()

    /**
     * Returns the current state.
     */
    abstract fun getState(): ViewState

    /**
     * Utility method to get the current state as [State], or null if it is of another type.
     */
    inline fun <reified State : ViewState> getStateOrNull(): State? = getState() as? State

    /**
     * Set the current state.
     */
    abstract suspend fun setState(screenState: ViewState)

    suspend fun setState(screenState: () -> ViewState): Unit = setState(screenState.invoke())

    fun addStateListener(listener: (ViewState) -> Unit) {
        // add returns true only for a listener not already held, so adding the same one again does
        // not restart observation.
        if (stateListeners.add(listener)) {
            startObservingState()
        }
    }

    /**
     * Send an event for the current screen.
     */
    abstract suspend fun sendEvent(screenEvent: ViewEvent)

    suspend fun sendEvent(screenEvent: () -> ViewEvent): Unit = sendEvent(screenEvent.invoke())

    /**
     * notify listeners that the UI state changed.
     */
    fun notifyStateChanged(state: ViewState) {
        stateListeners.forEach { it(state) }
    }

    fun addEventListener(listener: (ViewEvent) -> Unit) {
        if (eventListeners.add(listener)) {
            startObservingEvents()
        }
    }

    /**
     * A listener gets a given holder's event at most once. The holder records who consumed it, so
     * sending it again reaches only listeners not yet served.
     */
    fun notifyEventSent(holder: ViewEventHolder) {
        eventListeners.forEach { eventListener ->
            if (holder.hasConsumed(eventListener).not()) {
                eventListener(holder.event)
                holder.consume(eventListener)
            }
        }
    }

    /* Remove Event & State Listeners */

    fun removeStateListener(listener: (ViewState) -> Unit) {
        stateListeners.remove(listener)
    }

    fun removeEventListener(listener: (ViewEvent) -> Unit) {
        eventListeners.remove(listener)
    }

    /* Start observing presenter data changes */

    abstract fun startObservingState()
    abstract fun startObservingEvents()


    /* Inject data via action */

    abstract fun action(
            onError: suspend (ViewState, Throwable) -> Unit = { _, _ -> },
            reducer: suspend ViewState.() -> Unit
    )

    /**
     * Reified so the expected state type can be checked at run time. The reducer gets the state
     * both as its receiver and as its parameter.
     */
    inline fun <reified State : ViewState> actionOn(
            noinline onError: suspend ViewState.(Throwable) -> Unit = { _ -> },
            noinline reducer: suspend State.(State) -> Unit
    ) {
        // The reducer runs on the state read here, not on the receiver that action supplies.
        val state = getState() as? State
                ?: throw IllegalArgumentException("Wrong state [${getState()::class.simpleName}] - expected ${State::class.simpleName}")
        action(
                onError = { currentState, error -> onError(currentState, error) },

                reducer = { reducer(state, state) }
        )
    }

    abstract fun ioAction(
            onError: suspend (ViewState, Throwable) -> Unit = { _, _ -> },
            reducer: suspend ViewState.() -> Unit
    )
}
