package com.dranebex.core.utils.helpers

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs a block once for callers that ask at the same time: a caller that arrives while the block
 * runs waits for that run's result instead of starting another.
 */
class ControlledRunner<T> {
    private val mutex = Mutex()
    private var active: Deferred<T>? = null

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        mutex.withLock { active?.takeIf { it.isActive } }?.let { return it.await() }
        return coroutineScope {
            val run = async(start = CoroutineStart.LAZY) { block() }
            mutex.withLock { active?.takeIf { it.isActive } ?: run.also { active = it } }
                .let { current ->
                    if (current !== run) run.cancel()
                    current.await()
                }
        }
    }
}
