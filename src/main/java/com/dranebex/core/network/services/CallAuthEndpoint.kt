package com.dranebex.core.network.services

/**
 * Asks the server for a new realtime token (through initAndSubscribe, which fetches the auth
 * again) after the channel refused access.
 */
internal suspend fun KusPubnubService.callAuthEndpoint() {
    initAndSubscribe()
}
