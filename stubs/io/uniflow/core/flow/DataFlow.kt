// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: a flow of screen
// states and events driven by actions. Actions run one at a time, in the order they were asked for, on the
// flow's scope on the IO dispatcher (as the library's default dispatcher); an exception thrown in an action goes
// to its error function, by default the flow's onError.
package io.uniflow.core.flow

import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias ActionFunction<T> = suspend (T) -> Unit
typealias ActionErrorFunction<T> = suspend (Exception, T) -> Unit

interface DataFlow {
    /** The scope that actions run in. */
    val coroutineScope: CoroutineScope

    /** The current state. */
    val state: UIState

    fun action(onAction: ActionFunction<UIState>)
    fun action(onAction: ActionFunction<UIState>, onError: ActionErrorFunction<UIState>)
    suspend fun setState(data: UIState)
    suspend fun sendEvent(data: UIEvent)

    /** What an action without its own error function does with an exception. */
    suspend fun onError(error: Exception, currentState: UIState)
}

/** Runs a flow's actions one after another, on the IO dispatcher, in the order they were asked for. */
class ActionDispatcher(private val flow: DataFlow) {
    private val actions = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    // One coroutine takes the actions off the queue, started with the first action.
    private val worker by lazy {
        flow.coroutineScope.launch(UniFlowDispatcher.dispatcher.io()) {
            for (run in actions) {
                try {
                    run()
                } catch (e: CancellationException) {
                    if (!isActive) throw e
                }
            }
        }
    }

    fun action(onAction: ActionFunction<UIState>) = action(onAction) { error, state -> flow.onError(error, state) }

    fun action(onAction: ActionFunction<UIState>, onError: ActionErrorFunction<UIState>) {
        worker
        actions.trySend {
            val current = flow.state
            try {
                onAction(current)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UniFlowLogger.logError("action failed on $current: $e", e)
                try {
                    onError(e, current)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    flow.onError(e, current)
                }
            }
        }
    }

    fun <T : UIState> actionOn(stateClass: KClass<T>, onAction: ActionFunction<T>) =
        actionOn(stateClass, onAction) { error, state -> flow.onError(error, state) }

    /** Runs [onAction] only while the current state is a [stateClass]; otherwise sends BadOrWrongState. */
    @Suppress("UNCHECKED_CAST")
    fun <T : UIState> actionOn(stateClass: KClass<T>, onAction: ActionFunction<T>, onError: ActionErrorFunction<T>) =
        action({ current ->
            if (stateClass.isInstance(current)) onAction(current as T)
            else flow.sendEvent(UIEvent.BadOrWrongState(current))
        }, { error, current -> onError(error, current as T) })
}

/** Collects [flow] on the flow's scope and runs [doAction] as an action for each value, in order. */
fun <T> DataFlow.onFlow(flow: () -> Flow<T>, doAction: suspend (UIState, T) -> Unit) {
    coroutineScope.launch(UniFlowDispatcher.dispatcher.main()) {
        flow()
            .catch { error -> if (error is Exception) onError(error, state) else throw error }
            .collect { value -> action { current -> doAction(current, value) } }
    }
}
