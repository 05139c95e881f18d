/*
 * Exposes the live Snowplow tracker and a way to rebuild it.
 */
package com.zalvetec.core.tracker.trackeradapter

import com.snowplowanalytics.snowplow.controller.TrackerController

interface SnowPlowClientProvider {
    fun reset()

    fun getTrackerInstance(): TrackerController
}
