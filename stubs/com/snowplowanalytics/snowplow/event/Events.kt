// Stand-in for the Snowplow Android tracker 2.x+ (com.snowplowanalytics:snowplow-android-tracker), which the
// registry does not serve: trackers are kept by namespace, events are accepted and sent nowhere.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

abstract class Event

class SelfDescribing(val eventData: SelfDescribingJson) : Event()
