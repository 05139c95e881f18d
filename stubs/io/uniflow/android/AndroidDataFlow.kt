// Stand-in for uniflow-kt (io.uniflow:uniflow-android), which the registry does not serve: a ViewModel that
// is a DataFlow. Its actions run in order on viewModelScope; its states and events reach onStates/onEvents
// observers in order; the last state is kept in the SavedStateHandle when there is one and it can be saved.
package io.uniflow.android

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uniflow.android.livedata.LiveDataPublisher
import io.uniflow.core.flow.ActionDispatcher
import io.uniflow.core.flow.ActionErrorFunction
import io.uniflow.core.flow.ActionFunction
import io.uniflow.core.flow.DataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

open class AndroidDataFlow(
    defaultState: UIState = UIState.Empty,
    private val savedStateHandle: SavedStateHandle? = null,
) : ViewModel(), DataFlow {

    val defaultDataPublisher = LiveDataPublisher(savedStateHandle?.get<UIState>(STATE_KEY) ?: defaultState)

    val actionDispatcher = ActionDispatcher(this)

    override val coroutineScope: CoroutineScope get() = viewModelScope

    override val state: UIState get() = defaultDataPublisher.current

    override fun action(onAction: ActionFunction<UIState>) = actionDispatcher.action(onAction)

    override fun action(onAction: ActionFunction<UIState>, onError: ActionErrorFunction<UIState>) =
        actionDispatcher.action(onAction, onError)

    inline fun <reified T : UIState> actionOn(noinline onAction: ActionFunction<T>) =
        actionDispatcher.actionOn(T::class, onAction)

    inline fun <reified T : UIState> actionOn(noinline onAction: ActionFunction<T>, noinline onError: ActionErrorFunction<T>) =
        actionDispatcher.actionOn(T::class, onAction, onError)

    inline fun <reified T : UIState> withState(noinline onAction: ActionFunction<T>) =
        actionDispatcher.actionOn(T::class, onAction)

    override suspend fun setState(data: UIState) {
        UniFlowLogger.logState(data)
        if (data is Parcelable || data is Serializable) savedStateHandle?.set(STATE_KEY, data)
        defaultDataPublisher.publishState(data)
    }

    /** Sets the state that [update] makes from the current one. */
    suspend fun setState(update: suspend UIState.() -> UIState) = setState(state.update())

    override suspend fun sendEvent(data: UIEvent) {
        UniFlowLogger.logEvent(data)
        defaultDataPublisher.publishEvent(data)
    }

    suspend fun sendEvent(event: suspend () -> UIEvent) = sendEvent(event())

    /** Takes [state] as the current state without publishing it to the state observers, and sends [event]. */
    suspend fun notifyStateUpdate(state: UIState, event: UIEvent) {
        UniFlowLogger.logState(state)
        if (state is Parcelable || state is Serializable) savedStateHandle?.set(STATE_KEY, state)
        defaultDataPublisher.current = state
        sendEvent(event)
    }

    /** By default an error is logged and sent as UIEvent.Error, with the state it happened in. */
    override suspend fun onError(error: Exception, currentState: UIState) {
        UniFlowLogger.logError("uncaught error in action: $error", error)
        sendEvent(UIEvent.Error(error.message, error, currentState))
    }

    private companion object {
        const val STATE_KEY = "uniflow.state"
    }
}
