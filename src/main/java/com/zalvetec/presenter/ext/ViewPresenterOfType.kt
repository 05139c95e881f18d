/*
 * Filters presenter events and states by a reified subtype for a Fragment or LifecycleOwner. Event
 * variants hand a filtering lambda to ViewPresenterExt.onEvents. State variants attach a lifecycle
 * observer that adds one filtering listener to the presenter on onStart and removes it on onStop,
 * so states arrive only while the owner is started.
 */
package com.zalvetec.presenter.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewPresenter
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch

object ViewPresenterOfType {

    inline fun <reified TEvent : ViewEvent> Fragment.onEventsOfType(
        presenter: ViewPresenter,
        noinline handleEvents: (TEvent) -> Unit
    ) {
        with(ViewPresenterExt) {
            // This reads viewLifecycleOwner, so it must be called while the fragment has a view.
            viewLifecycleOwner.onEvents(presenter) { event ->
                if (event is TEvent) {
                    handleEvents(event)
                }
            }
        }
    }

    inline fun <reified TState : ViewState> Fragment.onStatesOfType(
        presenter: ViewPresenter,
        noinline handleStates: (TState) -> Unit
    ) {
        // The view lifecycle owner is read once and reused inside the coroutine
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // The listener is built once so that onStop removes the very same instance that
            // onStart added; a fresh lambda would not match.
            val listener: (ViewState) -> Unit = { viewState ->
                if (viewState is TState) {
                    handleStates(viewState)
                }
            }
            // If the owner is already started, addObserver replays onStart, so the listener is
            // registered at once.
            lifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        presenter.addStateListener(listener)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        presenter.removeStateListener(listener)
                    }
                }
            )
        }
    }

    /**
     * This works like the Fragment variant but is bound to this owner's own lifecycle, for
     * activities or other owners.
     */
    inline fun <reified TState : ViewState> LifecycleOwner.onStatesOfType(
        presenter: ViewPresenter,
        noinline handleStates: (TState) -> Unit
    ) {
        lifecycleScope.launch {
            val listener: (ViewState) -> Unit = { viewState ->
                if (viewState is TState) {
                    handleStates(viewState)
                }
            }
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        presenter.addStateListener(listener)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        presenter.removeStateListener(listener)
                    }
                }
            )
        }
    }

    inline fun <reified TEvent : ViewEvent> LifecycleOwner.onEventsOfType(
        presenter: ViewPresenter,
        noinline handleEvents: (TEvent) -> Unit
    ) {
        with(ViewPresenterExt) {
            // The label keeps the receiver on the LifecycleOwner rather than on the
            // ViewPresenterExt object opened by with.
            this@onEventsOfType.onEvents(presenter) { event ->
                if (event is TEvent) {
                    handleEvents(event)
                }
            }
        }
    }
}
