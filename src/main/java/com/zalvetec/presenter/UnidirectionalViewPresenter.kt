package com.zalvetec.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.states
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.threading.launchOnIO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Single-directional data flow view presenter class.
 * This class implements unidirectional flow
 * - state. (view state)
 * - events. (one time view events)
 * @param savedStateHandle SavedStateHandle? (null)
 * @param defaultState ViewState (ViewState.Empty)
 * @property dataFlow CurveDataFlow
 */
public abstract class UnidirectionalViewPresenter(
    defaultState: ViewState = ViewState.Empty,
    savedStateHandle: SavedStateHandle? = null
) : ViewPresenter() {

    /**
     * Event observer job
     */
    private var eventsObserverJob: Job? = null

    /**
     * State observer job.
     */
    private var stateObserverJob: Job? = null

    /**
     * Data flow holder.
     */
    private val dataFlow = CurveDataFlow(defaultState, savedStateHandle)

    /**
     * Reduces the current state with [reducer];
     * failures are passed to [onError] with the current state.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public override fun action(
        onError: suspend (ViewState, Throwable) -> Unit,
        reducer: suspend (ViewState) -> Unit
    ) = dataFlow.action(
        onAction = { reducer(getState()) },
        onError = { error, result -> onError(result as ViewState, error) }
    )

    /**
     * Default dispatcher of the configured uniflow dispatchers.
     */
    public val dispatcherDefault: CoroutineDispatcher
        get() = UniFlowDispatcher.dispatcher.default()

    /**
     * IO dispatcher of the configured uniflow dispatchers.
     */
    public val dispatcherIO: CoroutineDispatcher
        get() = UniFlowDispatcher.dispatcher.io()

    /**
     * Main dispatcher of the configured uniflow dispatchers.
     */
    public val dispatcherMain: CoroutineDispatcher
        get() = UniFlowDispatcher.dispatcher.main()

    /**
     * Returns the current screen state object.
     * Type of the state object must match [ViewState] class.
     * @property state ViewState
     */
    public override fun getState(): ViewState
        = dataFlow.state as ViewState

    /**
     * IO action. Runs [reducer] in a separate job launched
     * from the view model scope; a failure in it is passed to [onError] with the captured state.
     */
    public override fun ioAction(
        onError: suspend (ViewState, Throwable) -> Unit,
        reducer: suspend (ViewState) -> Unit
    ) {
        // Captured by both lambdas so the error handler can cancel the job launched in the
        // reducer; it stays null, and nothing is cancelled, if the failure comes before the
        // launch.
        var ioJob: Job? = null
        action(
            onError = { state, error ->
                ioJob?.cancel()
                onError(state, error)
            }
        ) { state ->
            ioJob = viewModelScope.launchOnIO {
                // Receives the state captured when the action ran, not the state at the moment the
                // IO job starts.
                try {
                    reducer(state)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    onError(state, error)
                }
            }
            ioJob?.invokeOnCompletion {
                ioJob?.cancel()
            }
        }
    }

    /**
     * Observes passed [flow] and hands every emission to [reducer]
     * through [action]; flow failures go to [onError].
     */
    public fun <T> onFlow(
        flow: () -> Flow<T>,
        onError: suspend (ViewState, Throwable) -> Unit = { _, _ -> },
        reducer: suspend (T) -> Unit
    ): Job = viewModelScope.launchOnIO {
        // The flow is built inside the launched job, so building it also runs on the IO
        // dispatcher.
        flow()
            .catch {
                // Only failures from the flow itself reach here, and the flow then completes;
                // failures inside reducer go through action's onError.
                onError(getState(), it)
            }
            .collect { next ->
                action(onError) { reducer(next) }
            }
    }

    /**
     * Sends screen event.
     * Screen events used to notify
     * view about some one time events,
     * such as alerts, notifications, toasts.
     * @param screenEvent ViewEvent
     */
    public override suspend fun sendEvent(screenEvent: ViewEvent) {
        // Events travel wrapped in ViewEventHolder; startObservingEvents casts each one back to
        // that type.
        dataFlow.sendEvent(data = ViewEventHolder(screenEvent))
    }

    /**
     * Sets screen state.
     * @param screenState ViewState
     */
    public override suspend fun setState(screenState: ViewState) {
        dataFlow.setState(data = screenState)
    }

    /**
     * Subscribes on event updates.
     */
    public override fun startObservingEvents() {
        // Cancels the previous collector so repeated calls do not deliver every event twice.
        eventsObserverJob?.cancel()
        // Tied to viewModelScope, so collection stops when the view model is cleared.
        eventsObserverJob = viewModelScope.launch {
            dataFlow.defaultDataPublisher
                .events.asFlow()
                .mapNotNull { event ->
                    event.take() as? ViewEventHolder
                }
                .onEach { event ->
                    notifyEventSent(event)
                }
                .collect()
        }
    }

    /**
     * Subscribes on state updates.
     */
    public override fun startObservingState() {
        // Cancels the previous collector so repeated calls do not notify each state change twice.
        stateObserverJob?.cancel()
        stateObserverJob = viewModelScope.launch {
            // A LiveData observer gets the latest value on subscribe, so restarting observation
            // re-delivers the current state.
            dataFlow.states.asFlow()
                .onEach { notifyStateChanged(state = it as ViewState) }
                .collect()
        }
    }

    /**
     * Data flow class.
     */
    public class CurveDataFlow(
        defaultState: ViewState = ViewState.Empty,
        savedStateHandle: SavedStateHandle? = null
    ) : AndroidDataFlow(
        defaultState = defaultState,
        savedStateHandle = savedStateHandle
    )
}
