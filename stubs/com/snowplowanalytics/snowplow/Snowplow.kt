// Stand-in for the Snowplow Android tracker 2.x+ (com.snowplowanalytics:snowplow-android-tracker), which the
// registry does not serve: trackers are kept by namespace, events are accepted and sent nowhere.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = mutableMapOf<String, TrackerController>()
    private var default: TrackerController? = null

    @JvmStatic
    @Synchronized
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: TrackerConfiguration,
    ): TrackerController = TrackerController(namespace).also {
        trackers[namespace] = it
        if (default == null) default = it
    }

    @JvmStatic
    @Synchronized
    fun getDefaultTracker(): TrackerController? = default

    val defaultTracker: TrackerController?
        @JvmName("defaultTracker") get() = getDefaultTracker()

    @JvmStatic
    @Synchronized
    fun setTrackerAsDefault(trackerController: TrackerController): Boolean {
        if (trackers[trackerController.namespace] !== trackerController) return false
        default = trackerController
        return true
    }

    @JvmStatic
    @Synchronized
    fun removeTracker(trackerController: TrackerController): Boolean {
        val removed = trackers.remove(trackerController.namespace, trackerController)
        if (default === trackerController) default = null
        return removed
    }
}
