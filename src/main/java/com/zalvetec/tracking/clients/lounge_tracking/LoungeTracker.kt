package com.zalvetec.tracking.clients.lounge_tracking

/**
 * Implemented by LoungeSnowplowTracker, where each method sends exactly one event.
 */
interface LoungeTracker {
    /**
     * invoke when the airport lounge item in user profile clicked
     */
    fun trackAirportLoungeClick()

    fun trackAirportLoungeUpgradeScreenView()

    fun trackAirportLoungeUpgradeClick()

    fun trackAirportLoungeDetails()
}
