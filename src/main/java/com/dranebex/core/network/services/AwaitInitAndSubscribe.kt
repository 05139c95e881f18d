/*
 * Calls initAndSubscribe inside coroutineScope, suspending until that scope's work finishes.
 */
package com.dranebex.core.network.services

import kotlinx.coroutines.coroutineScope

internal suspend fun KusPubnubService.awaitInitAndSubscribe() {
    coroutineScope {
        initAndSubscribe()
    }
}
