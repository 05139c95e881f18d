// Stand-in for the Snowplow Android tracker 2.x+ (com.snowplowanalytics:snowplow-android-tracker), which the
// registry does not serve: trackers are kept by namespace, events are accepted and sent nowhere.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import java.util.UUID

class TrackerController internal constructor(val namespace: String) {
    val subject = SubjectController()
    val globalContexts = GlobalContextsController()
    var isTracking = true
        private set

    /** The event's id; the event goes nowhere. */
    fun track(event: Event): UUID? = if (isTracking) UUID.randomUUID() else null

    fun pause() {
        isTracking = false
    }

    fun resume() {
        isTracking = true
    }
}

class SubjectController internal constructor() {
    var userId: String? = null
    var domainUserId: String? = null
}

class GlobalContextsController internal constructor() {
    private val contexts = mutableMapOf<String, GlobalContext>()

    fun add(tag: String, contextGenerator: GlobalContext): Boolean = contexts.putIfAbsent(tag, contextGenerator) == null

    fun remove(tag: String): GlobalContext? = contexts.remove(tag)
}
