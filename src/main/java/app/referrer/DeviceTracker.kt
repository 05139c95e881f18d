package app.referrer

/**
 * Reads the install referrer of the store the app was installed from; null when there is none.
 */
interface DeviceTracker {
    suspend fun fetchReferrer(): ReferrerData?
}
