/*
 * Connects a presenter's event stream to a lifecycle, attaching the listener at onStart and
 * detaching the same listener instance at onStop.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewPresenter

// Forwards the presenter's events to the listener while the owner is started
class ViewEventsLifecycleObserver(
    private val presenter: ViewPresenter,
    private val listener: (ViewEvent) -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        presenter.addEventListener(listener)
    }

    /**
     * The exact listener reference is removed here, so the same lambda must stay in place for the
     * observer's lifetime.
     */
    override fun onStop(owner: LifecycleOwner) {
        presenter.removeEventListener(listener)
    }
}
