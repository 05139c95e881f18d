/*
 * Wraps one Snowplow TrackerController, which both tracker classes read at construction.
 */
package com.zalvetec.tracking.clients

import com.snowplowanalytics.snowplow.controller.TrackerController

class SnowplowTrackerHolder(snowPlowTracker: TrackerController) {
    val snowPlowTracker: TrackerController = snowPlowTracker
}
