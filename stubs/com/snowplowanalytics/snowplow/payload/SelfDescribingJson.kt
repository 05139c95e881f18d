// Stand-in for the Snowplow Android tracker 2.x+ (com.snowplowanalytics:snowplow-android-tracker), which the
// registry does not serve: trackers are kept by namespace, events are accepted and sent nowhere.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?) {
    constructor(schema: String, data: Map<String, Any?>) : this(schema, data as Any?)
}
