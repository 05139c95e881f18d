package com.zalvetec.tracking.clients

import tracker.ServiceConfig

/**
 * Both trackers read snowPlowTracker once, when they are constructed.
 */
class SnowplowTrackerHolder(snowPlowTracker: ServiceConfig) {
    val snowPlowTracker: ServiceConfig = snowPlowTracker
}
