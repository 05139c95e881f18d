package com.dranebex.core.models.pubnub

/**
 * Whether the customer has the support screens open.
 */
enum class KusPresenceEvent {
    ONLINE,
    OFFLINE,
}
