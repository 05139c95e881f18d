package com.dranebex.ui.poller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Runs a fetch of the open chat again and again, at the interval the chat settings ask for. */
class KusChatPoller {

    private var job: Job? = null

    fun start(scope: CoroutineScope, intervalInMs: Long, fetch: suspend () -> Unit) {
        stop()
        if (intervalInMs <= 0) return
        job = scope.launch {
            while (isActive) {
                delay(intervalInMs)
                fetch()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
