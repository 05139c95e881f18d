/*
 * Ties a presenter's state and event callbacks to an Android lifecycle, so a handler gets updates
 * only between onStart and onStop. Each function wraps the handler in one listener, adds it to the
 * presenter on onStart and removes that same instance on onStop, again on every later start and
 * stop. Fragment versions bind to viewLifecycleOwner, so they follow the view and need one to
 * exist. State versions add their observer from a lifecycleScope coroutine; event versions add it
 * at once.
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

object ViewPresenterExt {
    fun Fragment.onEvents(
        presenter: ViewPresenter,
        handleEvents: (event: ViewEvent) -> Unit
    ) {
        // Held in one val so removeEventListener gets the exact object that was added; a new
        // lambda would not match.
        val listener: (event: ViewEvent) -> Unit = { handleEvents(it) }
        // If the lifecycle is already started, addObserver replays onStart, so the listener
        // attaches right away.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                presenter.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                presenter.removeEventListener(listener)
            }
        })
    }

    fun Fragment.onState(
        presenter: ViewPresenter,
        handleStates: (state: ViewState) -> Unit
    ) {
        // Read once so the coroutine scope and the observed lifecycle belong to the same view
        // owner.
        val lifecycleOwner = viewLifecycleOwner
        // The observer is added only when this coroutine runs, not before onState returns.
        lifecycleOwner.lifecycleScope.launch {
            val listener: (state: ViewState) -> Unit = { handleStates(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    presenter.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    presenter.removeStateListener(listener)
                }
            })
        }
    }

    fun LifecycleOwner.onState(
        presenter: ViewPresenter,
        handleStates: (state: ViewState) -> Unit
    ) {
        lifecycleScope.launch {
            val listener: (state: ViewState) -> Unit = { handleStates(it) }
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    presenter.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    presenter.removeStateListener(listener)
                }
            })
        }
    }

    /**
     * Like the Fragment version, but tied to this owner's own lifecycle.
     */
    fun LifecycleOwner.onEvents(
        presenter: ViewPresenter,
        handleEvents: (event: ViewEvent) -> Unit
    ) {
        val listener: (event: ViewEvent) -> Unit = { handleEvents(it) }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                presenter.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                presenter.removeEventListener(listener)
            }
        })
    }
}
